package common;

import java.util.concurrent.Callable;

import barcode.scanning.BarcodeDetectorImpl;
import errors.MlKitException;
import tasks.Task;
import tasks.TaskSource;
import token.TaskHolder;

/**
 * Stand-in: the queued work of ML Kit's ModelResource.callAfterLoad: loads the detector's engine
 * once, runs the call, and completes the task with its result or failure, unless the token was
 * cancelled meanwhile.
 */
public final class TaskBody implements Runnable {
    public final BarcodeDetectorImpl detector;
    public final TaskHolder token;
    public final TaskHolder source;
    public final Callable callable;
    public final TaskSource taskSource;

    public TaskBody(BarcodeDetectorImpl detector, TaskHolder token, TaskHolder source, Callable callable, TaskSource taskSource) {
        this.detector = detector;
        this.token = token;
        this.source = source;
        this.callable = callable;
        this.taskSource = taskSource;
    }

    private boolean canceled() {
        if (((Task) token.task).isCanceled()) {
            source.cancel();
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        try {
            if (canceled()) {
                return;
            }
            Object result;
            try {
                if (!detector.closed.get()) {
                    detector.usesDynamite = detector.engine.isLoaded();
                    detector.closed.set(true);
                }
                if (canceled()) {
                    return;
                }
                result = callable.call();
            } catch (RuntimeException e) {
                throw new MlKitException("Internal error has occurred when executing ML Kit tasks", 13);
            }
            if (!canceled()) {
                taskSource.task.setResult(result);
            }
        } catch (Exception e) {
            if (!canceled()) {
                taskSource.task.setException(e);
            }
        }
    }
}
