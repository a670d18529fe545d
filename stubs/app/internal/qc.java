package app.internal;

/** Stand-in for Preconditions.checkState(expression, message), arguments reversed. */
public final class qc {
    public static void e(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
