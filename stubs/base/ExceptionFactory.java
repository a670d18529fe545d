package base;

/** Stand-in: Compose's throwIllegalStateException helper: the exception to throw. */
public final class ExceptionFactory {
    public static IllegalStateException create(String message) {
        return new IllegalStateException(message);
    }
}
