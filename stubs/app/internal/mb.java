package app.internal;

/** Stand-in for ML Kit's latency summary record (built from its builder). */
public final class mb {
    public final q.s0_2 values;

    public mb(q.s0_2 values) {
        this.values = values;
    }
}
