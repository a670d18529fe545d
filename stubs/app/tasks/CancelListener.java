package app.tasks;

/** Stand-in: Play services' OnCanceledListener. */
public interface CancelListener {
    void onCancel();
}
