package runtime;

/** Stand-in: Compose's CompositionLocalAccessorScope.currentValue and updateChangedFlags under readable names. */
public final class Updater {
    public static Object readLocal(layout.LayoutNode scope, Object local) {
        return scope.values.get(local);
    }

    public static int changedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
