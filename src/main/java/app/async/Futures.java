/*
 * Static helpers around Future and ListenableFuture: blocking reads that keep waiting through
 * interrupts, already-completed futures, callback registration and chaining. addCallback schedules
 * a TaskRunnable of kind 0 on the source future, and that branch reads the value through getDone.
 * The kind 4 branch of TaskRunnable reads its value through getUninterruptibly.
 */
package app.async;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.internal.FutureAdapter;
import app.internal.qc;

import completer.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import threading.ExecutorSource;

public abstract class Futures {

    /**
     * Meant for futures that have already finished. The done flag and a message naming the future
     * go to qc.e before the read, and when isDone is true the get() below returns without waiting.
     */
    public static Object getDone(Future future) throws ExecutionException {
        boolean done = future.isDone();
        qc.e("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    // Keeps waiting through interrupts and restores the interrupt flag afterwards.
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        try {
            int interruptBit = 0;
            // An interrupt only sets interruptBit and loops back into get(). The thread's flag is
            // set again once, whether get() then returns a value or throws.
            while (true) {
                Object value;
                try {
                    value = future.get();
                } catch (InterruptedException e) {
                    interruptBit = 1;
                    continue;
                } catch (Throwable e) {
                    if (interruptBit != 0)
                        Thread.currentThread().interrupt();
                    throw e;
                }
                if (interruptBit != 0)
                    Thread.currentThread().interrupt();
                return value;
            }
        } catch (Throwable failure) {
            // Any failure, ExecutionException included, is passed to rethrowUnchecked, which
            // throws it unchanged, so callers see the original exception type.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any Throwable without the caller having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static ImmediateFuture immediateFuture(Object value) {
        // null is mapped to the shared ImmediateFuture.L instance.
        if (value == null) {
            return ImmediateFuture.L;
        }
        return new ImmediateFuture(0, value);
    }

    public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
        // getClass throws NullPointerException for a null future before isDone is read.
        future.getClass();
        if (future.isDone())
            return future;
        return FutureAdapter.getFuture(new ForwardingResolver(future, 1));
    }

    public static void addCallback(boolean propagateCancel, ListenableFuture future, Completer listener, Executor executor) {
        future.getClass();
        listener.getClass();
        executor.getClass();
        ForwardingCallback cancelHandler = new ForwardingCallback(listener, 0);
        future.addListener(new TaskRunnable(0, future, cancelHandler), executor);
        // With propagateCancel, the source is cancelled with interruption as soon as the
        // callback's cancellationFuture completes in any way. A null cancellationFuture adds no
        // such link.
        if (propagateCancel) {
            Runnable wrapper = () -> future.cancel(true);
            Executor defaultExecutor = ExecutorSource.directExecutor();
            ListenableFuture cancelSource = listener.cancellationFuture;
            if (cancelSource != null) {
                cancelSource.addListener(wrapper, defaultExecutor);
            }
        }
    }

    public static ChainingFuture transform(ListenableFuture future, AsyncFunction function, Executor executor) {
        ChainingFuture projection = new ChainingFuture(function, future);
        future.addListener(projection, executor);
        return projection;
    }

    // TypefaceMetadata listens to a stage's future through this; an existing ForwardingFuture is kept.
    public static ForwardingFuture wrap(ListenableFuture future) {
        return ForwardingFuture.of(future);
    }
}
