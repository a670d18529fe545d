package y6;

/** Stand-in for Play services' OnFailureListener (M = onFailure). */
public interface c_2 {
    void M(Exception exception);
}
