package token;

/**
 * Stand-in: Play services' CancellationTokenSource (kind 21: task = its token) and
 * CancellationToken (kind 24: task = the task that is cancelled when cancellation is requested).
 */
public final class TaskHolder {
    public final int kind;
    public final Object task;

    public TaskHolder(int kind) {
        this.kind = kind;
        this.task = kind == 21 ? new TaskHolder(24) : new tasks.Task();
    }

    /** CancellationTokenSource.cancel: requests cancellation through the token. */
    public void cancel() {
        ((tasks.Task) (kind == 21 ? ((TaskHolder) task).task : task)).cancel();
    }
}
