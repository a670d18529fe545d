package x1;

/** Stand-in: Compose's rememberComposableLambda. */
public final class h {
    public static b_2 d(int key, Object block, p1.o_2 composer) {
        // Ignores the composer and makes a new lambda on each call, unlike
        // rememberComposableLambda, which keeps one across recompositions.
        return new b_2(key, true, block);
    }
}
