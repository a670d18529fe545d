package tasks;

/** Stand-in: a request-stage completion runnable: tells the callback (if any) that stage `kind` is done. */
public final class TaskRunnable implements Runnable {
    public final callbacks.Callback callback;
    public final int kind;

    public TaskRunnable(callbacks.Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onStageDone(kind);
        }
    }
}
