package z3;

/** Stand-in for the UnsupportedOperationException that Kotlin's reduce throws on an empty collection. */
public final class Errors {
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
