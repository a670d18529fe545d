package a3;

/** Stand-in: Compose UI's ComposeUiNode.Companion: the node constructor and setters. */
public final class f {
    public static final b0_2 b = new b0_2();
    public static final e_2 e = new e_2(e_2.POLICY);
    public static final e_2 d = new e_2(e_2.LOCALS);
    public static final e_2 f = new e_2(e_2.KEY_HASH);
    public static final e_2 c = new e_2(e_2.MODIFIER);
}
