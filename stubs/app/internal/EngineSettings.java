package app.internal;

/** Stand-in: the legacy Vision detector options (its mode). */
public final class EngineSettings {
    public int mode;
}
