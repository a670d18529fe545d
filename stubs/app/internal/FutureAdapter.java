package app.internal;

import completer.Completer;
import completer.Resolver;
import com.google.common.util.concurrent.ListenableFuture;
import futures.CompleterFuture;

/** Stand-in for CallbackToFutureAdapter.getFuture: a future that the resolver's completer completes. */
public final class FutureAdapter {
    public static ListenableFuture getFuture(Resolver resolver) {
        Completer completer = new Completer();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.addListener(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
