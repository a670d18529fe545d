package y6;

import app.async.TaskRunnable;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' listener registrations (complete, failure, success, canceled): the listener M,
 * its executor, and the lock L that each delivery holds (app.async.TaskRunnable kinds 20, 21, 22).
 */
public final class i_2 {
    static final int COMPLETE = 0;
    static final int FAILURE = 1;
    static final int SUCCESS = 2;
    static final int CANCELED = 3;

    public final Object L = new Object();
    public final Object M;
    private final Executor executor;
    private final int kind;

    /** An OnCompleteListener, or else an OnCanceledListener. */
    public i_2(Executor executor, Object listener) {
        this(executor, listener, listener instanceof b_2 ? COMPLETE : CANCELED);
    }

    i_2(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.M = listener;
        this.kind = kind;
    }

    void d(l_2 task) {
        switch (kind) {
            case COMPLETE:
                executor.execute(new TaskRunnable(20, task, this));
                return;
            case FAILURE:
                if (!task.isSuccessful() && !task.isCanceled()) {
                    executor.execute(new TaskRunnable(21, task, this));
                }
                return;
            case SUCCESS:
                if (task.isSuccessful()) {
                    executor.execute(new TaskRunnable(22, task, this));
                }
                return;
            default:
                if (task.isCanceled()) {
                    executor.execute(() -> {
                        synchronized (L) {
                            ((a_2) M).z();
                        }
                    });
                }
        }
    }
}
