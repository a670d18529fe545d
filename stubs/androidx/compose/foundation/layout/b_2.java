package androidx.compose.foundation.layout;

/** Stand-in: Compose's SizeKt (fillMaxWidth, fillMaxSize, height, size, width); sizes change nothing shown. */
public final class b_2 {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();

    /** height(dp). */
    public static b2.r_2 d(Object modifier, float height) {
        return (b2.r_2) modifier;
    }

    /** size(dp). */
    public static b2.r_2 h(Object modifier, float size) {
        return (b2.r_2) modifier;
    }

    /** width(dp) on an empty modifier. */
    public static b2.r_2 l(float width) {
        return b2.o_2.a;
    }
}
