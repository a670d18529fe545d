package i2;

/** Stand-in for Compose's Color.Unspecified and Color equality (colours are ARGB in a long; Unspecified lies outside that range). */
public final class Colors {
    public static final long UNSPECIFIED = 0x10L << 32;

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
