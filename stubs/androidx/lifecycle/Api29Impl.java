package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

/** Stand-in: ProcessLifecycleOwner.Api29Impl: callbacks of one activity. */
public final class Api29Impl {
    public static void registerActivityLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
