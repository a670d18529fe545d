/*
 * Keeps a ProcessLifecycleOwner's shared resumedCounter and startedCounter in step with its
 * activities and sends process-level events. Pauses lower resumedCounter and post a delayed task
 * when it hits zero. Stops lower startedCounter and send ON_STOP only after ON_PAUSE has gone out.
 * Below API 29 it hooks the owner's listener into each activity's report fragment; from API 29 it
 * registers a ProcessPostActivityCallbacks per activity.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

/**
 * Activity callbacks that keep the process-wide started and resumed counters in
 * ProcessLifecycleOwner up to date.
 */
public final class ProcessActivityCallbacks extends EmptyActivityLifecycleCallbacks {
    final ProcessLifecycleOwner owner;

    public ProcessActivityCallbacks(ProcessLifecycleOwner processOwner) {
        this.owner = processOwner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        if (Build.VERSION.SDK_INT < 29) {
            int i = ReportFragment.K;
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            // The report fragment must already be in the activity under this tag; if the lookup
            // returns null, getClass() throws NullPointerException.
            findFragmentByTag.getClass();
            ((ReportFragment) findFragmentByTag).processListener = this.owner.initializationListener;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processOwner = this.owner;
        int i = processOwner.resumedCounter - 1;
        processOwner.resumedCounter = i;
        // When the last resumed activity pauses, ON_PAUSE is delayed by 700 ms. A resume within
        // that window removes the posted task in activityResumed(), so nothing is dispatched.
        if (i == 0) {
            Handler handler = processOwner.handler;
            handler.getClass();
            handler.postDelayed(processOwner.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Each activity gets its own post-callbacks object, which counts starts and resumes after
        // the activity's own callbacks.
        Api29Impl.registerActivityLifecycleCallbacks(activity, new ProcessPostActivityCallbacks(this.owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processOwner = this.owner;
        int i = processOwner.startedCounter - 1;
        processOwner.startedCounter = i;
        // At zero, ON_STOP goes out here only if ON_PAUSE was already sent; otherwise nothing is
        // dispatched.
        if (i == 0 && processOwner.pauseSent) {
            processOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            processOwner.stopSent = true;
        }
    }
}
