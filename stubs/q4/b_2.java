package q4;

/** Stand-in for the outlined throw of an IllegalStateException. */
public final class b_2 {
    public static void h(String message) {
        throw new IllegalStateException(message);
    }
}
