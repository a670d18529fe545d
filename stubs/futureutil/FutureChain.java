package futureutil;

import java.util.concurrent.Executor;

/**
 * Stand-in: CameraX's Futures.propagate: once the future is done, its outcome (value, failure or
 * cancellation) goes to the completer, on the executor.
 */
public final class FutureChain {
    public static void propagate(boolean propagateCancellation, futures.CompleterFuture future, futures.Completer completer, Executor executor) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (java.util.concurrent.CancellationException e) {
                completer.setException(e);
            } catch (java.util.concurrent.ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            completer.cancellationFuture.addListener(() -> future.cancel(true), executor);
        }
    }
}
