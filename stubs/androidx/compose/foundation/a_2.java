package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/** Stand-in: Compose's background and clickable modifiers. */
public final class a_2 {
    /** background(color, shape): the colour shows in nothing printed. */
    public static b2.r_2 a(Object modifier, long color, Object shape) {
        return (b2.r_2) modifier;
    }

    /** clickable$default: the modifier gets the click action. */
    public static b2.r_2 d(Object modifier, boolean enabled, Object onClickLabel, Function0<?> onClick, int mask) {
        return compose.Mods.chain(modifier, new compose.Clickable(onClick));
    }
}
