package futures;

/** Stand-in for CallbackToFutureAdapter.SafeFuture: the future of a completer; cancelling it completes the completer's cancellation future. */
public final class CompleterFuture extends ResolvableFuture {
    private final completer.Completer completer;

    public CompleterFuture(completer.Completer completer) {
        this.completer = completer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        ResolvableFuture cancellation = completer.cancellationFuture;
        if (cancelled && cancellation != null) {
            completer.tag = null;
            completer.future = null;
            cancellation.set(null);
        }
        return cancelled;
    }
}
