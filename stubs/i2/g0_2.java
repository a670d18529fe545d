package i2;

/** Stand-in: Compose's Color(...): a colour is its ARGB value in a long. */
public final class g0_2 {
    public static long d(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    /**
     * ARGB stays in the low 32 bits here; Compose's Color shifts it high.
     */
    public static long c(int argb) {
        return argb & 0xFFFFFFFFL;
    }
}
