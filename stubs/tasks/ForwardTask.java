package tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in: Play services' continueWith listener: when the task completes, runs the continuation
 * on the executor and completes the next task with its result, its exception, or the cancellation.
 */
public final class ForwardTask implements y6.b_2 {
    final Executor executor;
    private final app.parcel.FrameSize continuation;
    private final Task next;

    public ForwardTask(Executor executor, app.parcel.FrameSize continuation, Task next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    @Override
    public void a(y6.l_2 task) {
        if (((Task) task).isCanceled()) {
            next.cancel();
            return;
        }
        try {
            next.setResult(continuation.then(task));
        } catch (Exception e) {
            next.setException(e);
        }
    }
}
