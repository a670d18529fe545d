/*
 * Connects a ListenableFuture to a Completer in one of two ways chosen by kind, both on the direct
 * executor, and returns a label describing that link. Kind 0 adds an h0_2 runnable built around
 * the completer as a listener on the future. Any other kind routes the outcome through
 * Futures.addCallback with false as its first argument, where TimeoutFuture passes true.
 */
package app.async;

import androidx.lifecycle.h0_2;

import completer.Completer;
import completer.Resolver;

import com.google.common.util.concurrent.ListenableFuture;

import executors.DirectExecutor;

import threading.ExecutorSource;

/**
 * Resolver that either completes with a void result when the future is done,
 * or forwards the future's outcome without propagating cancellation,
 * depending on {@code kind}.
 */
public final class ForwardingResolver implements Resolver {

    public final int kind;

    public final ListenableFuture future;

    public ForwardingResolver(ListenableFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public final Object addListener(Completer listener) {
        switch (kind) {
            case 0: {
                h0_2 runnable =
                        new h0_2(6, listener);
                DirectExecutor directExecutor = ExecutorSource.directExecutor();
                ListenableFuture delegate = future;
                delegate.addListener(runnable, directExecutor);
                // The label names the operation and includes the future's toString.
                return "transformVoidFuture [" + delegate + "]";
            }
            default: {
                DirectExecutor directExecutor = ExecutorSource.directExecutor();
                ListenableFuture delegate = future;
                Futures.addCallback(false, delegate, listener, directExecutor);
                return "nonCancellationPropagating[" + future + "]";
            }
        }
    }
}
