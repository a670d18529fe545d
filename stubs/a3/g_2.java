package a3;

/** Stand-in: the holder of Compose UI's ComposeUiNode.Companion. */
public final class g_2 {
    public static final g_2 a = new g_2();
}
