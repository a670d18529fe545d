package checks;

/** Stand-in: Compose's InlineClassHelper throwIllegalArgumentException under a readable name. */
public final class Preconditions {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
