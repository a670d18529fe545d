package a3;

import compose.Node;

/** Stand-in: Compose UI's node setters under their obfuscated name. */
public final class e_2 extends node.NodeSetter {
    static final int POLICY = 0;
    static final int LOCALS = 1;
    static final int KEY_HASH = 2;
    static final int MODIFIER = 3;

    private final int what;

    e_2(int what) {
        this.what = what;
    }

    @Override
    public void apply(Node node, Object value) {
        // The locals and key-hash setters do nothing here, while Compose stores both on the node.
        if (what == POLICY) {
            node.kind = ((measure.MeasurePolicy) value).kind;
        } else if (what == MODIFIER) {
            node.modifier = value;
        }
    }
}
