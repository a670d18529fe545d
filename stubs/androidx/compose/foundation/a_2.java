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
        // Ignores enabled; Compose's clickable does not react when disabled.
        return compose.Mods.chain(modifier, new compose.Clickable(onClick));
    }

    /** scrollable: the state the gestures would drive (nothing scrolls here). */
    public static app.job.Modifier g(app.job.Modifier modifier, app.background.ScrollState state, x0.Orientation orientation, boolean enabled,
            Object flingBehavior, app.background.ScrollState scrollableState, boolean reverse, Object interactionSource) {
        return modifier;
    }
}
