package y6;

/** Stand-in for Play services' OnCanceledListener (z = onCanceled). */
public interface a_2 {
    void z();
}
