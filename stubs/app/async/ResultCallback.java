package app.async;

/** Stand-in: Guava's FutureCallback, generic. */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable t);
}
