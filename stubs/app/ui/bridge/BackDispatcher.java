package app.ui.bridge;

import java.util.ArrayList;

/**
 * Stand-in: androidx's OnBackPressedDispatcher: a back press goes to the last enabled callback
 * added, or to the fallback (the activity's own back) when none is enabled.
 */
public class BackDispatcher {
    final ArrayList<BackPressCallback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(BackPressCallback callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    public boolean hasEnabledCallbacks() {
        for (BackPressCallback callback : callbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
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
