package x3;

/** Stand-in for Compose's TextUnit: a size in sp kept as its number in a long; Unspecified is a value no size takes. */
public final class TextUnit {
    public static final long UNSPECIFIED = Long.MIN_VALUE;

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
