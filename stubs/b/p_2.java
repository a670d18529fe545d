package b;

import android.os.Bundle;

/**
 * Stand-in: androidx's ComponentActivity under its obfuscated name: an Activity that is a
 * LifecycleOwner; at its creation the report fragment
 * (androidx.lifecycle.ReportFragmentCompanion.injectIfNeededIn) is put in, which hands the
 * activity's events to its registry J.
 */
public class p_2 extends android.app.Activity implements androidx.lifecycle.LifecycleOwner {
    public final androidx.lifecycle.LifecycleRegistry J = new androidx.lifecycle.LifecycleRegistry(this);

    @Override
    public androidx.lifecycle.LifecycleRegistry getLifecycle() {
        return J;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.lifecycle.ReportFragmentCompanion.injectIfNeededIn(this);
    }
}
