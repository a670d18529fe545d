package app.ui.bridge;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Stand-in: androidx's ComponentActivity under a readable name, with the plumbing the app's activity
 * relies on: the lifecycle registry, the back dispatcher (made at first use, bound to the window's
 * back invoker from API 33), the activity result registry, the view model store kept across
 * configuration changes, and the fully drawn report at the next frame drawn. Every activity of the
 * app is one, and a b.p_2.
 */
public class Activity2 extends b.p_2 {
    /** ComponentActivity's class-init field, read to load the class. */
    public static int sharedValue;
    public final androidx.lifecycle.LifecycleRegistry lifecycleRegistry = J;
    public final OnDrawExecutor reportExecutor = new OnDrawExecutor(this);
    public final kotlin.Lazy drawReporter = kotlin.LazyKt.lazy(new LazyInitializer(this, 2));
    private final kotlin.Lazy defaultViewModelFactory = kotlin.LazyKt.lazy(new LazyInitializer(this, 0));
    private final kotlin.Lazy backDispatcher = kotlin.LazyKt.lazy(new LazyInitializer(this, 3));
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);
    private androidx.lifecycle.a1_2 viewModelStore;

    public Activity2() {
        // The store is taken at the first event (the last activity's after a configuration change)
        // and cleared when the activity is destroyed for good.
        lifecycleRegistry.addObserver((LifecycleEventObserver) (owner, event) -> {
            androidx.lifecycle.a1_2 store = getViewModelStore();
            if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations()) {
                store.clear();
            }
        });
    }

    public BackDispatcher getOnBackPressedDispatcher() {
        return (BackDispatcher) backDispatcher.getValue();
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /** The activity's own back, the dispatcher's fallback. */
    void activityBack() {
        super.onBackPressed();
    }

    public androidx.lifecycle.v0_2 getDefaultViewModelProviderFactory() {
        return (androidx.lifecycle.v0_2) defaultViewModelFactory.getValue();
    }

    public androidx.lifecycle.a1_2 getViewModelStore() {
        // Unlike ComponentActivity, this stub does not throw before the activity is attached to
        // its application.
        if (viewModelStore == null) {
            ViewModelHolder last = (ViewModelHolder) getLastNonConfigurationInstance();
            viewModelStore = last != null ? last.store : new androidx.lifecycle.a1_2();
        }
        return viewModelStore;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        ViewModelHolder holder = new ViewModelHolder();
        holder.store = getViewModelStore();
        return holder;
    }

    @Override
    public void setContentView(View view) {
        // Unlike ComponentActivity, the view tree owners are not set on the decor view first.
        super.setContentView(view);
        reportExecutor.addDrawListener(getWindow().getDecorView());
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
        ((DrawReporter) drawReporter.getValue()).fullyDrawnReported();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent answer = new Intent().putExtra(ActivityResultContracts.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, answer)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
