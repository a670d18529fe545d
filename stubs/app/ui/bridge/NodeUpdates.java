package app.ui.bridge;

/** Stand-in: the composite-key helper under another name (see ComposeRuntime). */
public final class NodeUpdates {
    public static void applyKeyHash(int hash, runtime.Composer composer, int value, node.NodeSetter setter) {
        ComposeRuntime.updateCompositeKeyHash(hash, composer, value, setter);
    }
}
