package surface;

/** Stand-in: a queued operation run later. */
public interface QueuedOperation {
    void execute();
}
