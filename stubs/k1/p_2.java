package k1;

/** Stand-in: an R8-outlined throw helper: e(message) throws IllegalArgumentException(message). */
public final class p_2 {
    public static void e(String message) {
        throw new IllegalArgumentException(message);
    }
}
