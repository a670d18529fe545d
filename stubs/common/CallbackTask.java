package common;

import java.util.concurrent.Executor;

import tasks.Task;
import tasks.TaskSource;
import token.TaskHolder;

/**
 * Stand-in: the executor wrapper of ML Kit's ModelResource.callAfterLoad: runs the work on the
 * caller's executor; if that executor refuses it, the task is cancelled (token cancelled) or fails.
 */
public final class CallbackTask implements Executor {
    public final Executor executor;
    public final TaskHolder token;
    public final TaskHolder source;
    public final TaskSource taskSource;

    public CallbackTask(Executor executor, TaskHolder token, TaskHolder source, TaskSource taskSource) {
        this.executor = executor;
        this.token = token;
        this.source = source;
        this.taskSource = taskSource;
    }

    @Override
    public void execute(Runnable command) {
        try {
            executor.execute(command);
        } catch (RuntimeException e) {
            if (((Task) token.task).isCanceled()) {
                source.cancel();
            } else {
                taskSource.task.setException(e);
            }
            throw e;
        }
    }
}
