package node;

/** Stand-in: Compose UI's ComposeUiNode.Companion under readable names (the same objects as a3.f). */
public final class UiNodeOps {
    public static final NodeFactory CONSTRUCTOR = a3.f.b;
    public static final NodeSetter SET_MEASURE_POLICY = a3.f.e;
    public static final NodeSetter SET_LOCAL_MAP = a3.f.d;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = a3.f.f;
    public static final NodeSetter SET_MODIFIER = a3.f.c;
}
