package app.ui.bridge;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

/**
 * Stand-in: androidx's OnBackPressedDispatcher: a back press goes to the last enabled callback
 * added, or to the fallback (the activity's own back) when none is enabled. From API 33, while a
 * callback is enabled, the dispatcher's own callback is registered with the window's back invoker
 * (invokedDispatcher, set when the activity is created), so the system back reaches it there too.
 */
public class BackDispatcher {
    final ArrayList<BackPressCallback> callbacks = new ArrayList<>();
    private final Runnable fallback;
    public OnBackInvokedDispatcher invokedDispatcher;
    public boolean callbacksEnabled;
    private final Object invokedCallback = Build.VERSION.SDK_INT >= 33 ? (OnBackInvokedCallback) this::onBackPressed : null;
    private boolean invokedCallbackRegistered;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(BackPressCallback callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
        updateEnabledCallbacks();
    }

    public boolean hasEnabledCallbacks() {
        for (BackPressCallback callback : callbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    void updateEnabledCallbacks() {
        boolean enabled = hasEnabledCallbacks();
        if (enabled != callbacksEnabled) {
            callbacksEnabled = enabled;
            if (Build.VERSION.SDK_INT >= 33) {
                updateCallbackRegistration(enabled);
            }
        }
    }

    public void updateCallbackRegistration(boolean shouldBeRegistered) {
        if (invokedDispatcher == null) {
            return;
        }
        if (shouldBeRegistered && !invokedCallbackRegistered) {
            CompatHelper.registerOnBackInvokedCallback2(invokedDispatcher, invokedCallback);
            invokedCallbackRegistered = true;
        } else if (!shouldBeRegistered && invokedCallbackRegistered) {
            CompatHelper.unregisterOnBackInvokedCallback2(invokedDispatcher, invokedCallback);
            invokedCallbackRegistered = false;
        }
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).onBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
