package runtime;

/** Stand-in: Compose's ComposableLambdaImpl under a readable name, as a Function2 (BiAction). */
public final class SettingKey extends androidx.compose.runtime.internal.ComposableLambdaImpl implements functions.BiAction {
    public SettingKey(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
