package androidx.lifecycle;

/** Stand-in: androidx's Lifecycle.Event under its obfuscated name. */
public enum o_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public Lifecycle.Event event() {
        return Lifecycle.Event.valueOf(name());
    }
}
