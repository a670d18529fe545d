package androidx.compose.foundation.layout;

/** Stand-in: Compose's PaddingKt and BoxScope.align; padding and alignment change nothing shown. */
public final class a_2 {
    /** padding(horizontal, vertical). */
    public static b2.r_2 f(Object modifier, float horizontal, float vertical) {
        return (b2.r_2) modifier;
    }

    /** padding(all). */
    public static b2.r_2 e(Object modifier, float all) {
        return (b2.r_2) modifier;
    }

    /** padding$default(horizontal, vertical, mask). */
    public static b2.r_2 g(Object modifier, float horizontal, float vertical, int mask) {
        return (b2.r_2) modifier;
    }

    /** BoxScope.align. */
    public static b2.r_2 c(Object modifier, Object alignment) {
        return (b2.r_2) modifier;
    }

    /** padding$default(start, top, end, bottom, mask). */
    public static b2.r_2 h(Object modifier, float start, float top, float end, float bottom, int mask) {
        return (b2.r_2) modifier;
    }
}
