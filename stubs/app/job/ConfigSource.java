package app.job;

/** Stand-in: a CameraX config source (only wrapped). */
public class ConfigSource {
}
