package completer;

import futures.CompleterFuture;
import futures.ResolvableFuture;

/** Stand-in for CallbackToFutureAdapter.Completer: sets the outcome of the future it belongs to. */
public class Completer implements futures.Callback {
    public Object tag;
    public CompleterFuture future;
    public ResolvableFuture cancellationFuture = new ResolvableFuture();

    /**
     * Nothing here records that a set was attempted, and there is no finalizer, where the
     * library's Completer fails its cancellation future when it is dropped without being set.
     */
    public boolean set(Object value) {
        CompleterFuture target = future;
        boolean wasSet = target != null && target.set(value);
        if (wasSet) {
            completed();
        }
        return wasSet;
    }

    public boolean setException(Throwable failure) {
        CompleterFuture target = future;
        boolean wasSet = target != null && target.setException(failure);
        if (wasSet) {
            completed();
        }
        return wasSet;
    }

    @Override
    public void complete(Object value) {
        set(value);
    }

    private void completed() {
        tag = null;
        future = null;
        cancellationFuture = null;
    }
}
