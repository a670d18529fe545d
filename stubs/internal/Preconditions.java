package internal;

/** Stand-in: androidx.core's Preconditions.checkArgument (message first). */
public final class Preconditions {
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
