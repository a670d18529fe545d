package androidx.lifecycle;

import android.app.Activity;

/**
 * Post-start and post-resume callbacks that raise the counters of the same process owner.
 */
public final class j0_2$a extends EmptyActivityLifecycleCallbacks {
    final ProcessLifecycleOwner this$0;

    public j0_2$a(ProcessLifecycleOwner processOwner) {
        this.this$0 = processOwner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.this$0.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processOwner = this.this$0;
        int i = processOwner.startedCounter + 1;
        processOwner.startedCounter = i;
        // Only the first start after a dispatched stop sends ON_START. Later starts just count.
        if (i == 1 && processOwner.stopSent) {
            processOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            processOwner.stopSent = false;
        }
    }
}
