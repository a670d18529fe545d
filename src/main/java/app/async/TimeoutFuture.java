/*
 * Forwards a delegate's outcome to a Completer and races it against a timer on the given
 * scheduler. addListener first registers the forwarding callback. Then, only if the delegate is
 * still pending, it schedules a TimeoutCallable that fails the completer after timeoutMillis. It
 * also attaches to the delegate a listener that holds the scheduled task.
 */
package app.async;

import androidx.lifecycle.h0_2;

import completer.Completer;
import completer.Resolver;

import com.google.common.util.concurrent.ListenableFuture;

import executors.DirectExecutor;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import threading.ExecutorSource;

/**
 * Completes the completer with the delegate's result, or with a
 * TimeoutException if the delegate is not done within the timeout.
 */
public final class TimeoutFuture implements Resolver {

    public final ListenableFuture delegate;
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;

    public TimeoutFuture(ListenableFuture delegate,
                         ScheduledExecutorService scheduler,
                         long timeoutMillis) {
        this.delegate = delegate;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object addListener(Completer listener) {
        DirectExecutor directExecutor = ExecutorSource.directExecutor();
        // Registered before the timer, so the delegate's own outcome is wired to the completer in
        // every case.
        Futures.addCallback(true, delegate, listener, directExecutor);
        // A delegate that is already done needs no timer, so nothing is scheduled.
        if (!delegate.isDone()) {
            TimeoutCallable callable =
                    new TimeoutCallable(listener, delegate, timeoutMillis);
            ScheduledFuture scheduledFuture = scheduler.schedule(
                    callable, timeoutMillis, TimeUnit.MILLISECONDS);
            delegate.addListener(
                    new h0_2(5, scheduledFuture),
                    ExecutorSource.directExecutor());
        }
        // The returned string is a label that includes the delegate's toString.
        return "TimeoutFuture[" + delegate + "]";
    }
}
