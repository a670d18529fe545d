package checks;

/** Stand-in: Compose's throwIllegalStateException check helper. */
public final class CoroutineGuard {
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
