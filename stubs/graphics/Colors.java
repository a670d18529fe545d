package graphics;

/** Stand-in: the app's palette (ARGB in a long): muted and light text, an accent, the camera backdrop. */
public final class Colors {
    public static final long MUTED = 0xFF9E9E9EL;
    public static final long LIGHT = 0xFFFFFFFFL;
    public static final long ACCENT = 0xFFFF7043L;
    public static final long BACKDROP = 0xFF000000L;
}
