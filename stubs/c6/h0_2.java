package c6;

import android.os.Bundle;

/** Stand-in for Play services' LifecycleFragment: K = the lifecycle stage reached, L = the saved state. */
public class h0_2 extends android.app.Fragment {
    public int K;
    public Bundle L;
}
