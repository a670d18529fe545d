package c6;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Play services' connection-resolution LifecycleCallback: K = started, J = its fragment,
 * N = GoogleApiAvailability, L = the pending failure, P = the manager; c/f/d/g = onCreate/onStart/onResume/onStop
 * (no-ops, as in LifecycleCallback).
 */
public class n_2 {
    public boolean K;
    public h0_2 J;
    public a6.d_2 N;
    public final AtomicReference L = new AtomicReference();
    public d_2 P;

    public Activity a() {
        return J.getActivity();
    }

    public void c(Bundle savedState) {
    }

    public void f() {
    }

    public void d() {
    }

    public void g() {
    }
}
