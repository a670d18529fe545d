package app.ui.bridge;

/** Stand-in: androidx's OnBackPressedCallback: enabled or not (its dispatcher is told of a change), told of a back press. */
public abstract class BackPressCallback {
    private boolean enabled;
    BackDispatcher dispatcher;

    public BackPressCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void onBackPressed();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (dispatcher != null) {
            dispatcher.updateEnabledCallbacks();
        }
    }

    public void remove() {
        if (dispatcher != null) {
            dispatcher.callbacks.remove(this);
            dispatcher.updateEnabledCallbacks();
            dispatcher = null;
        }
    }
}
