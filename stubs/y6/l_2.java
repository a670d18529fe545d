/*
 * Keeps one task outcome under a lock, then hands the task to queued listeners outside the lock.
 */
package y6;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** Stand-in for Play services' Task implementation: completes once, then hands itself to its listeners. */
public class l_2 {
    public final ListenerQueue b = new ListenerQueue();
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    /** getException. */
    public Exception c() {
        synchronized (lock) {
            return exception;
        }
    }

    /** getResult. */
    public Object d() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new e_2(exception);
            }
            return result;
        }
    }

    boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    /** setException. */
    public void g(Exception exception) {
        // A null exception here completes the task as a success with a null result; Play services'
        // Task rejects a null exception with a NullPointerException.
        finish(null, exception, false);
    }

    /** setResult. */
    public void h(Object result) {
        finish(result, null, false);
    }

    public boolean cancel() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
        }
        finish(null, null, true);
        return true;
    }

    private void finish(Object result, Exception exception, boolean canceled) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
        }
        b.flush(this);
    }

    /** addOnSuccessListener. */
    public l_2 b(Executor executor, d_2 listener) {
        b.j(new i_2(executor, listener, i_2.SUCCESS));
        l();
        return this;
    }

    /** addOnFailureListener. */
    public l_2 a(Executor executor, c_2 listener) {
        b.j(new i_2(executor, listener, i_2.FAILURE));
        l();
        return this;
    }

    /** Hands the queued listeners the task if it is complete. */
    public void l() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.flush(this);
    }
}
