package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in: lifecycle-runtime's ReportFragment under its obfuscated name: the fragment l0_2 adds to
 * an activity; J is the process owner's listener (used below API 29). From API 29 its nested a_2
 * (LifecycleCallbacks) hands the activity's events to its registry through l0_2.a.
 */
public class n0_2 extends android.app.Fragment {
    /** The class-init field, read to load the class. */
    public static int K;
    public misc.DispatchListener J;

    public static final class a_2 extends h {
        /** The companion object that holds registerIn (m0_2.a). */
        public static final Object Companion = new Object();

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            l0_2.a(activity, Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            l0_2.a(activity, Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            l0_2.a(activity, Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            l0_2.a(activity, Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            l0_2.a(activity, Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            l0_2.a(activity, Lifecycle.Event.ON_DESTROY);
        }
    }
}
