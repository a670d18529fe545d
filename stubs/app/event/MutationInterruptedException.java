package app.event;

/** Stand-in: Compose's MutationInterruptedException: the cancellation of a mutation that a newer one took over. */
public final class MutationInterruptedException extends java.util.concurrent.CancellationException {
    public MutationInterruptedException(String message) {
        super(message);
    }
}
