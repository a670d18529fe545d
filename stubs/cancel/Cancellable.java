package cancel;

/** Stand-in: something that can be cancelled. */
public interface Cancellable {
    void cancel();
}
