package app.config;

/** Stand-in: a CameraX config wrapped for its reader. */
public final class ConfigWrapper extends app.camera.impl.ConfigHolder {
    public final app.job.ConfigSource source;

    public ConfigWrapper(app.job.ConfigSource source) {
        this.source = source;
    }
}
