package d6;

/** Stand-in for Play services' Preconditions.checkNotNull. */
public final class t_2 {
    public static void e(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
