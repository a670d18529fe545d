package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for androidx.concurrent's ResolvableFuture: a future completed once by set, setException or cancel. */
public class ResolvableFuture implements ListenableFuture {
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;

    public boolean set(Object value) {
        return complete(value, null, false);
    }

    public boolean setException(Throwable failure) {
        return complete(null, failure, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, null, true);
    }

    private boolean complete(Object value, Throwable failure, boolean cancelled) {
        List<Object[]> pending;
        synchronized (this) {
            if (done) {
                return false;
            }
            this.done = true;
            this.value = value;
            this.failure = failure;
            this.cancelled = cancelled;
            pending = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        // An exception thrown by a listener's executor here reaches the caller of set,
        // setException or cancel, whereas androidx's future logs it and goes on to the next
        // listener.
        for (Object[] listener : pending) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    /**
     * A null listener or executor is accepted without a check, unlike androidx's future, which
     * throws NullPointerException at once.
     */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
