package x1;

/** Stand-in: Compose's ComposableLambdaImpl under its obfuscated name. */
public final class b_2 extends androidx.compose.runtime.internal.ComposableLambdaImpl {
    public b_2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
