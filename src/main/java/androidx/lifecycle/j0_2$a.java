package androidx.lifecycle;

import android.app.Activity;

/**
 * Post-start and post-resume callbacks that raise the counters of the same process owner.
 */
public final class j0_2$a extends h {
    final k0_2 this$0;

    public j0_2$a(k0_2 processOwner) {
        this.this$0 = processOwner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.this$0.c();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        k0_2 processOwner = this.this$0;
        int i = processOwner.J + 1;
        processOwner.J = i;
        // Only the first start after a dispatched stop sends ON_START. Later starts just count.
        if (i == 1 && processOwner.M) {
            processOwner.O.handleLifecycleEvent(Lifecycle.Event.ON_START);
            processOwner.M = false;
        }
    }
}
