package androidx.lifecycle;

import android.os.Handler;

import misc.DispatchListener;

/**
 * Process-wide singleton. startedCounter counts started activities and resumedCounter counts
 * resumed ones. pauseSent and stopSent begin true, so the first resume and start dispatch events.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    /**
     * The one shared instance. The callbacks and report fragments all update this object.
     */
    public static final ProcessLifecycleOwner newInstance = new ProcessLifecycleOwner();
    public int startedCounter;
    public int resumedCounter;
    /**
     * Null until assigned. It must be set before the first pause, because onActivityPaused and
     * activityResumed call getClass on it.
     */
    public Handler handler;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    /**
     * Posted when the last activity pauses and removed by a quick resume. The same instance must
     * be used for both calls, or removeCallbacks finds nothing.
     */
    public final h0_2 delayedPauseRunnable = new h0_2(0, this);
    /**
     * Handed to the report fragment below API 29 in onActivityCreated.
     */
    public final DispatchListener initializationListener = new DispatchListener(2, this);

    /**
     * The first resume either dispatches ON_RESUME after a real pause, or cancels the pause still
     * pending. handler must be set, or getClass throws.
     */
    public final void activityResumed() {
        int i = this.resumedCounter + 1;
        this.resumedCounter = i;
        // Only the 0 to 1 transition acts. Resumes while others are already resumed only count.
        if (i == 1) {
            if (this.pauseSent) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.pauseSent = false;
            } else {
                Handler handler = this.handler;
                handler.getClass();
                handler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }
}
