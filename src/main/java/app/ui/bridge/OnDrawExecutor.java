/*
 * An Executor that runs each submitted task inside the next draw pass of the activity's decor
 * view. execute stores the task and asks for a redraw, and onDraw runs it. Once the activity's
 * DrawReporter shows that fully drawn was reported, or the 10-second deadline passes on a draw
 * with no task, onDraw posts run, which removes the draw listener. The removal is posted rather
 * than done inline because a draw listener cannot be removed while onDraw is being dispatched.
 */
package app.ui.bridge;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.h0_2;

import java.util.concurrent.Executor;

public final class OnDrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    /**
     * Holds one task only; a second execute before the next draw replaces the first, which then
     * never runs.
     */
    public Runnable pendingRunnable;
    /**
     * Set when the listener is attached and cleared just before its removal is posted.
     */
    public boolean drawPending;
    public final Activity2 activity;
    // After this point the listener removes itself even if nothing was run.
    public final long deadline;

    public OnDrawExecutor(Activity2 activity2) {
        this.activity = activity2;
        // 10000 ms on the uptime clock, counted from construction.
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void addDrawListener(View decor) {
        if (!this.drawPending) {
            this.drawPending = true;
            decor.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable command) {
        this.pendingRunnable = command;
        View decorView = this.activity.getWindow().getDecorView();
        // While the listener is attached, a redraw is enough to reach onDraw; invalidate is for
        // the main thread only, so other threads use postInvalidate.
        if (this.drawPending) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // Without an attached listener, an h0_2 built with this executor is posted for the next
        // animation frame.
        decorView.postOnAnimation(new h0_2(1, this));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            this.pendingRunnable = null;
            DrawReporter value = (DrawReporter) this.activity.drawReporter.getValue();
            boolean reported;
            // The flag is read under the reporter's lock because it may be set from another
            // thread.
            synchronized (value.lock) {
                reported = value.fullyDrawnReported;
            }
            if (reported) {
                this.drawPending = false;
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // This point is reached only on draws with no task waiting.
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.drawPending = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnDrawListener(this);
    }
}
