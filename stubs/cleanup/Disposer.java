package cleanup;

/** Stand-in: a dispose helper: an AutoCloseable target is closed. */
public final class Disposer {
    public static void dispose(Object target) {
        if (target instanceof AutoCloseable) {
            try {
                ((AutoCloseable) target).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
