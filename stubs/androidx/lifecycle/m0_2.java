package androidx.lifecycle;

import android.app.Activity;

/** Stand-in: ReportFragment.LifecycleCallbacks.registerIn under its obfuscated name (API 29+). */
public final class m0_2 {
    public static void a(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new n0_2.a_2());
    }
}
