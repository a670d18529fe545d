package app.tasks;

/** Stand-in: Play services' OnSuccessListener. */
public interface SuccessListener<T> {
    void onSuccess(T result);
}
