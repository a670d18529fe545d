package app.internal;

/** Stand-in for ML Kit's aggregated detection record builder: J = the format, K = the count, L = the latencies. */
public final class r0_2 {
    public Object J;
    public Object K;
    public Object L;
}
