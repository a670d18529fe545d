/*
 * Runs an AsyncFunction on the value of an input future and makes the future it returns the source
 * of this one's result. run drives the work: it waits for the input, applies the function, stores
 * the returned future in delegate2 and registers a completion task on it. Its finally block then
 * clears the input and function and opens doneLatch. cancel and both get methods share that state,
 * reading inputFuture and delegate2 to cancel or wait on each stage in turn. resultQueue carries
 * the cancel flag from cancel to a run that finds the delegate already cancelled.
 */
package app.async;

import completer.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import executors.DirectExecutor;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import threading.ExecutorSource;

/**
 * Future that applies an AsyncFunction once the input future completes and
 * then waits for the future it returns.
 */
public final class ChainingFuture extends ForwardingFuture implements Runnable {

    /**
     * Set to null when run finishes; from then on cancel and get skip the input stage.
     */
    public ListenableFuture inputFuture;
    public AsyncFunction function;
    /**
     * Holds at most one element, the mayInterruptIfRunning flag of a successful cancel; cancel
     * puts it only after delegate.cancel returns true.
     */
    public final LinkedBlockingQueue resultQueue =
            new LinkedBlockingQueue<>(1);
    /**
     * Counted down once, in the finally of run, so waiters in get resume whether run chained a
     * future, failed or was cancelled.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    /**
     * The future returned by the function. It is volatile because run writes it while cancel and
     * get read it from other threads, and run sets it back to null when it finds the delegate
     * cancelled.
     */
    public volatile ListenableFuture delegate2;

    public ChainingFuture(AsyncFunction function, ListenableFuture input) {
        this.function = function;
        // getClass throws NullPointerException for a null input before it is stored.
        input.getClass();
        this.inputFuture = input;
    }

    /**
     * Blocks until the queue yields an element, retrying take after every interruption. The
     * interrupt status is restored once before returning or rethrowing, so the caller still sees
     * that it was interrupted.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        int interruptBit = 0;
        while (true) {
            Object value;
            try {
                value = queue.take();
            } catch (InterruptedException ignored) {
                interruptBit = 1;
                continue;
            } catch (Throwable th) {
                if (interruptBit != 0) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interruptBit != 0) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Further stages are cancelled only when this call cancelled the delegate; a false result
        // leaves the input and chained future untouched.
        if (delegate.cancel(mayInterruptIfRunning)) {
            int interruptBit = 0;
            while (true) {
                try {
                    // The flag is posted before delegate2 is read, so a run that already saw the
                    // delegate cancelled can finish its take and cancel the chained future with
                    // the same flag. The loop retries after interruption as takeUninterruptibly
                    // does.
                    resultQueue.put(Boolean.valueOf(mayInterruptIfRunning));
                } catch (InterruptedException e) {
                    interruptBit = 1;
                    continue;
                } catch (Throwable th) {
                    if (interruptBit != 0) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
                if (interruptBit != 0) {
                    Thread.currentThread().interrupt();
                }
                break;
            }
            // Copied into locals because run may clear these fields concurrently.
            ListenableFuture input = inputFuture;
            if (input != null) {
                input.cancel(mayInterruptIfRunning);
            }
            ListenableFuture chained = delegate2;
            if (chained != null) {
                chained.cancel(mayInterruptIfRunning);
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException
    {
        // Stages are awaited in order within one budget: the input, then the end of run, then the
        // chained future, then the delegate itself.
        if (!delegate.isDone()) {
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            if (unit != timeUnit) {
                // Example: 2 seconds becomes 2,000,000,000 ns; if the input takes 500 ms,
                // 1,500,000,000 ns remain for the next waits.
                timeout = timeUnit.convert(timeout, unit);
                unit = timeUnit;
            }
            ListenableFuture input = inputFuture;
            if (input != null) {
                long start = System.nanoTime();
                input.get(timeout, unit);
                long end = System.nanoTime();
                // Math.max keeps a negative elapsed reading from enlarging the remaining time.
                timeout -= Math.max(0L, end - start);
            }
            long waitStart = System.nanoTime();
            // Once the budget is spent, the latch wait returns false at once unless run has
            // already finished, and a TimeoutException follows.
            boolean completed = this.doneLatch.await(timeout, unit);
            if (!completed) {
                throw new TimeoutException();
            }
            timeout -= Math.max(0L, System.nanoTime() - waitStart);
            ListenableFuture chained = delegate2;
            if (chained != null) {
                chained.get(timeout, unit);
            }
        }
        return delegate.get(timeout, unit);
    }

    @Override
    public final void run() {
        try {
            Object input;
            try {
                // If the input is cancelled, this future is cancelled with mayInterruptIfRunning
                // false. If the input fails, listener gets its cause. In both cases the function
                // is never applied.
                input = Futures.getUninterruptibly(inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                input = e.getCause();
                Completer listener = this.listener;
                if (listener != null) {
                    listener.setException((Throwable) input);
                }
                return;
            }
            ListenableFuture result = function.apply(input);
            // Stored before the cancellation check so that a cancel arriving after this point can
            // reach the chained future through delegate2.
            delegate2 = result;
            if (delegate.isCancelled()) {
                // Takes the flag cancel posted, waiting if cancel has already cancelled the
                // delegate but not yet put the flag.
                result.cancel((Boolean) takeUninterruptibly(resultQueue));
                delegate2 = null;
            } else {
                DirectExecutor directExecutor = ExecutorSource.directExecutor();
                // The chained result's completion is handed to TaskRunnable kind 4 on the completing
                // thread.
                result.addListener(new TaskRunnable(4, this, result, false), directExecutor);
            }
        } catch (UndeclaredThrowableException e) {
            // The wrapped cause, not the wrapper, is reported as the failure.
            Throwable cause = e.getCause();
            Completer listener = this.listener;
            if (listener != null) {
                listener.setException(cause);
            }
        } catch (Exception e) {
            Completer listener = this.listener;
            if (listener != null) {
                listener.setException(e);
            }
        } catch (Error e) {
            Completer listener = this.listener;
            if (listener != null) {
                listener.setException(e);
            }
        } finally {
            // Runs on every exit path: dropping the input and function releases them, and counting
            // down frees threads blocked in get.
            function = null;
            inputFuture = null;
            doneLatch.countDown();
        }
    }

    /**
     * Same stage-by-stage wait as the timed get, without a limit. Any failure, including
     * InterruptedException and other checked exceptions, is rethrown unchanged through
     * rethrowUnchecked, since this override declares no exceptions.
     */
    @Override
    public final Object get() {
        try {
            if (!this.delegate.isDone()) {
                ListenableFuture input = inputFuture;
                if (input != null) {
                    input.get();
                }
                doneLatch.await();
                ListenableFuture chained = delegate2;
                if (chained != null) {
                    chained.get();
                }
            }
            return delegate.get();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast is unchecked and erased, so th is thrown as it is while the compiler infers an
     * unchecked T at the call site. The RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
