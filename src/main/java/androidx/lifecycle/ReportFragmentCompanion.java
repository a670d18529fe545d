package androidx.lifecycle;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

/**
 * ReportFragment's companion: dispatch hands an activity's event to its registry, injectIfNeededIn
 * puts the report fragment into an activity.
 */
public abstract class ReportFragmentCompanion {
    /**
     * event must be non-null. Activities that are not LifecycleOwners, or whose lifecycle is no
     * LifecycleRegistry, are skipped silently.
     */
    public static void dispatch(Activity activity, Lifecycle.Event event) {
        // getClass throws NullPointerException on a null event before any activity check.
        event.getClass();
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    /**
     * From API 29, registerIn is called as well. The report fragment is added only once per activity,
     * keyed by tag.
     */
    public static void injectIfNeededIn(Activity activity) {
        // From API 29 the callbacks are registered on the activity, and the fragment is still
        // added below on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            ReportFragment.LifecycleCallbacks.registerIn(activity);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // This tag must equal the one ProcessActivityCallbacks looks up. Changing only one side
        // makes that lookup return null.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the commit at once, so the fragment is attached before this method returns.
            fragmentManager.executePendingTransactions();
        }
    }
}
