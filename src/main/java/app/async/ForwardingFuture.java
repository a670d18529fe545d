/*
 * Implements ListenableFuture by passing every call to a delegate fixed at construction. The
 * no-argument constructor gets its delegate from FutureAdapter.getFuture with a ResolverLambda
 * that holds this instance; the other constructor takes an existing future. listener is a
 * Completer that subclasses such as ChainingFuture read when reporting outcomes. addListener,
 * isCancelled and isDone are final, while cancel and both get methods stay open for subclasses.
 */
package app.async;

import adapters.ResolverLambda;

import app.internal.FutureAdapter;

import completer.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that forwards its operations to a wrapped delegate future.
 */
public class ForwardingFuture implements ListenableFuture {

    public final ListenableFuture delegate;
    public Completer listener;

    public ForwardingFuture() {
        this.delegate = FutureAdapter.getFuture(new ResolverLambda(3, this));
    }

    public ForwardingFuture(ListenableFuture delegate) {
        // Throws NullPointerException for a null delegate.
        delegate.getClass();
        this.delegate = delegate;
    }

    /**
     * An existing ForwardingFuture is returned unchanged, so wrappers are not stacked; any other
     * future gets a new wrapper.
     */
    public static ForwardingFuture of(ListenableFuture delegate) {
        if (delegate instanceof ForwardingFuture) {
            return (ForwardingFuture) delegate;
        }
        return new ForwardingFuture(delegate);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    /**
     * Overridable so a subclass can cancel its own stages after the delegate, as ChainingFuture
     * does.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get()
            throws InterruptedException, ExecutionException
    {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException
    {
        return delegate.get(timeout, unit);
    }
}
