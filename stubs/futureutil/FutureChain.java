package futureutil;

import java.util.concurrent.Executor;

/**
 * Stand-in: CameraX's Futures.propagate: once the future is done, its outcome (value, failure or
 * cancellation) goes to the completer, on the executor; the same job as app.async.Futures.addCallback.
 */
public final class FutureChain {
    public static void propagate(boolean propagateCancellation, futures.CompleterFuture future, futures.Completer completer, Executor executor) {
        app.async.Futures.addCallback(propagateCancellation, future, completer, executor);
    }
}
