package c6;

/** Stand-in for a GoogleApiManager client registration (o = onConnectionFailed). */
public interface r_2 {
    void o(a6.a_2 result, Exception exception);
}
