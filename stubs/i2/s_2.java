package i2;

/** Stand-in: Compose's Color companion (named colours, ARGB in a long) and copy(alpha). */
public final class s_2 {
    public static final long b = 0xFF000000L;
    public static final long c = 0xFF888888L;
    public static final long d = 0xFFFFFFFFL;
    public static final long e = 0xFFFF0000L;
    public static final long h_2 = 0xFFFFEB3BL;
    public static final long i = 0x00000000L;

    /** copy(alpha). */
    public static long b(long color, float alpha) {
        return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
