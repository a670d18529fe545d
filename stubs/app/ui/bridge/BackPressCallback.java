package app.ui.bridge;

/** Stand-in: androidx's OnBackPressedCallback: enabled or not, told of a back press. */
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
    }

    public void remove() {
        if (dispatcher != null) {
            dispatcher.callbacks.remove(this);
            dispatcher = null;
        }
    }
}
