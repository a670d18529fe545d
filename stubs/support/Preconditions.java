package support;

/** Stand-in: androidx.core's Preconditions.checkState, message first. */
public final class Preconditions {
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
