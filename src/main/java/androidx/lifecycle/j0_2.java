package androidx.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

/**
 * Activity callbacks that keep the process-wide started and resumed counters in k0_2 up to date.
 */
public final class j0_2 extends h {
    final k0_2 this$0;

    public j0_2(k0_2 processOwner) {
        this.this$0 = processOwner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Below API 29 the report fragment carries the dispatch listener. findFragmentByTag must
        // find it, or getClass throws.
        if (Build.VERSION.SDK_INT < 29) {
            int i = n0_2.K;
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            findFragmentByTag.getClass();
            ((n0_2) findFragmentByTag).J = this.this$0.Q;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        k0_2 processOwner = this.this$0;
        int i = processOwner.K - 1;
        processOwner.K = i;
        // When the last resumed activity pauses, ON_PAUSE is delayed by 700 ms. A resume within
        // that window removes the posted task in c(), so nothing is dispatched.
        if (i == 0) {
            Handler handler = processOwner.N;
            handler.getClass();
            handler.postDelayed(processOwner.P, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        i0_2.a(activity, new j0_2$a(this.this$0));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        k0_2 processOwner = this.this$0;
        int i = processOwner.J - 1;
        processOwner.J = i;
        // ON_STOP is sent only after a pause has been dispatched. Otherwise the delayed task sends
        // it.
        if (i == 0 && processOwner.L) {
            processOwner.O.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            processOwner.M = true;
        }
    }
}
