package runtime;

/** Stand-in: Compose's ComposableLambdaImpl under a readable name. */
public final class SettingKey extends androidx.compose.runtime.internal.ComposableLambdaImpl {
    public SettingKey(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
