package z;

/** Stand-in: CameraX's ImageOutputConfig; u = validateConfig (the backpressure strategy must be one CameraX knows). */
public final class s0_2 {
    public static void u(p0_2 config) {
        Object strategy = config.bundle.options.get(p0_2.K);
        if (strategy != null && !strategy.equals(0) && !strategy.equals(1)) {
            throw new IllegalArgumentException("Unknown backpressure strategy: " + strategy);
        }
    }
}
