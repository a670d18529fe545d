package app.ui.bridge;

/** Stand-in: ComponentActivity's R8-grouped Runnables; kind 1 is the back dispatcher's fallback, the activity's own back. */
public final class ActivityTask implements Runnable {
    private final Activity2 activity;
    private final int kind;

    public ActivityTask(Activity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.activityBack();
        }
    }
}
