package app.checks;

/** Stand-in: androidx.collection's throwIndexOutOfBoundsException. */
public final class Failures {
    public static void raise(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
