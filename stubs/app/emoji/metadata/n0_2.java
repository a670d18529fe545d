package app.emoji.metadata;

/** Stand-in for ML Kit's log event wrapper around its builder. */
public final class n0_2 {
    public final q.s0_2 event;

    public n0_2(q.s0_2 event, int kind) {
        this.event = event;
    }
}
