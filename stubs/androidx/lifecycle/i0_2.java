package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

/** Stand-in: ProcessLifecycleOwner.Api29Impl under its obfuscated name: callbacks of one activity. */
public final class i0_2 {
    public static void a(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
