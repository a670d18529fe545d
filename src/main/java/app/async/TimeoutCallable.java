/*
 * Fails a Completer with a TimeoutException that names the future and the limit, and returns
 * whatever setException returns; TimeoutFuture schedules it to run when the limit expires.
 */
package app.async;

import completer.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

/**
 * Callable that fails the wrapped completer with a TimeoutException when the
 * timeout expires.
 */
public final class TimeoutCallable implements Callable {

    public final Completer listener;
    public final ListenableFuture future;
    public final long timeoutMillis;

    public TimeoutCallable(Completer listener,
                          ListenableFuture future,
                          long timeoutMillis) {
        this.listener = listener;
        this.future = future;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object call() {
        // Example: a 500 ms limit gives a message ending in "is not done within 500 ms.", with the
        // future's toString inside the brackets.
        TimeoutException ex = new TimeoutException(
                "Future["
                        + future
                        + "] is not done within "
                        + timeoutMillis
                        + " ms.");
        return listener.setException(ex);
    }
}
