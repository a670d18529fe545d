package androidx.compose.runtime;

/** Stand-in: Compose's RecomposeScopeImplKt. */
public final class RecomposeScopeImplKt {
    /** The flags pass unchanged: every pass runs the whole content, so no bit is read. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
