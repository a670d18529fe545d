package app.tasks;

/** Stand-in: Play services' OnFailureListener. */
public interface FailureListener {
    void signalFailure(Exception e);
}
