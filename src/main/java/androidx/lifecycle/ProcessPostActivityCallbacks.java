/*
 * Per-activity post callbacks: a post-resume is handed to activityResumed, and a post-start raises
 * startedCounter and sends ON_START when it reaches one after an ON_STOP.
 */
package androidx.lifecycle;

import android.app.Activity;

public final class ProcessPostActivityCallbacks extends EmptyActivityLifecycleCallbacks {
    final ProcessLifecycleOwner owner;

    public ProcessPostActivityCallbacks(ProcessLifecycleOwner processOwner) {
        this.owner = processOwner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.owner.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processOwner = this.owner;
        int i = processOwner.startedCounter + 1;
        processOwner.startedCounter = i;
        // stopSent limits ON_START to undoing an earlier ON_STOP.
        if (i == 1 && processOwner.stopSent) {
            processOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            processOwner.stopSent = false;
        }
    }
}
