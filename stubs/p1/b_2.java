package p1;

import kotlin.jvm.functions.Function0;

/** Stand-in: Compose runtime helpers under their obfuscated names. */
public final class b_2 {
    /** Updater.set: applies the value to the node now being built. */
    public static void v(Object value, Object setter, o_2 composer) {
        ((node.NodeSetter) setter).apply(composer.currentNode(), value);
    }

    /** updateChangedFlags. */
    public static int x(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf. */
    public static f1_2 r(Object value) {
        return new f1_2(value);
    }

    /** derivedStateOf. */
    public static b0_2 l(Function0<?> calculation) {
        return calculation::invoke;
    }
}
