package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in: lifecycle-runtime's ReportFragment: the fragment ReportFragmentCompanion adds to an
 * activity; processListener is the process owner's listener (used below API 29). From API 29 its
 * nested LifecycleCallbacks hands the activity's events to its registry through
 * ReportFragmentCompanion.dispatch.
 */
public class ReportFragment extends android.app.Fragment {
    /** The class-init field, read to load the class. */
    public static int K;
    public misc.DispatchListener processListener;

    public static final class LifecycleCallbacks extends EmptyActivityLifecycleCallbacks {
        /** The companion object that holds registerIn. */
        public static final Object Companion = new Object();

        /** Registers the callbacks on one activity (API 29+). */
        public static void registerIn(Activity activity) {
            activity.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            ReportFragmentCompanion.dispatch(activity, Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            ReportFragmentCompanion.dispatch(activity, Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            ReportFragmentCompanion.dispatch(activity, Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            ReportFragmentCompanion.dispatch(activity, Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            ReportFragmentCompanion.dispatch(activity, Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            ReportFragmentCompanion.dispatch(activity, Lifecycle.Event.ON_DESTROY);
        }
    }
}
