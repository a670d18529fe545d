package tasks;

/** Stand-in: Play services' TaskCompletionSource(CancellationToken): its task is cancelled when the token is. */
public final class TaskSource {
    public final Task task = new Task();

    public TaskSource(token.TaskHolder token) {
        ((Task) token.task).addListener(executors.DirectExecutor.getInstance(), done -> {
            if (((Task) done).isCanceled()) {
                task.cancel();
            }
        });
    }
}
