/*
 * A Function0 whose kind selects one of four values computed for an Activity2: kind 0 builds a
 * v0_2 from the application, the activity and its intent extras; kind 1 calls reportFullyDrawn;
 * kind 2 builds a DrawReporter whose report action is a kind 1 instance; and any other kind builds
 * a BackDispatcher. On TIRAMISU and later it also arranges for the lifecycle observer that
 * connects that BackDispatcher to the platform back dispatcher.
 */
package app.ui.bridge;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.v0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LazyInitializer extends Lambda implements Function0 {
    public final int kind;
    public final Activity2 activity;

    public LazyInitializer(Activity2 activity2, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Application application = this.activity.getApplication();
                Activity2 activity2 = this.activity;
                // The extras are null when the activity has no intent.
                return new v0_2(application, activity2, activity2.getIntent() != null ? this.activity.getIntent().getExtras() : null);
            case 1:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 2:
                return new DrawReporter(this.activity.reportExecutor, new LazyInitializer(this.activity, 1));
            default:
                BackDispatcher dispatcher = new BackDispatcher(new ActivityTask(this.activity, 1));
                Activity2 lifecycleOwner = this.activity;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Lifecycle observers must be added on the main thread, so a caller on another
                    // thread posts TaskRunnable kind 0, which adds the same observer on the main
                    // looper.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable(0, lifecycleOwner, dispatcher));
                    } else {
                        lifecycleOwner.lifecycleRegistry.addObserver(new LifecycleStateObserver(0, dispatcher, lifecycleOwner));
                    }
                }
                return dispatcher;
        }
    }
}
