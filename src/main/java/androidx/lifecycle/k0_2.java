package androidx.lifecycle;

import android.os.Handler;

import misc.DispatchListener;

/**
 * Process-wide singleton. J counts started activities and K counts resumed ones. L and M begin
 * true, so the first resume and start dispatch events.
 */
public final class k0_2 implements LifecycleOwner {
    public static final k0_2 R = new k0_2();
    public int J;
    public int K;
    public Handler N;
    public boolean L = true;
    public boolean M = true;
    public final LifecycleRegistry O = new LifecycleRegistry(this);
    public final h0_2 P = new h0_2(0, this);
    public final DispatchListener Q = new DispatchListener(2, this);

    /**
     * The first resume either dispatches ON_RESUME after a real pause, or cancels the pause still
     * pending. N must be set, or getClass throws.
     */
    public final void c() {
        int i = this.K + 1;
        this.K = i;
        if (i == 1) {
            if (this.L) {
                this.O.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.L = false;
            } else {
                Handler handler = this.N;
                handler.getClass();
                handler.removeCallbacks(this.P);
            }
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.O;
    }
}
