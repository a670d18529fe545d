package b;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * Stand-in: androidx's ComponentActivity under its obfuscated name: an Activity that is a
 * LifecycleOwner, its registry J following the activity's own lifecycle.
 */
public class p_2 extends android.app.Activity implements androidx.lifecycle.w_2 {
    public final androidx.lifecycle.y_2 J = new androidx.lifecycle.y_2(this);

    @Override
    public androidx.lifecycle.y_2 e() {
        return J;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        J.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        J.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        J.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        J.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        J.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        J.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
