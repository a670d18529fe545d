package app.shade;

import kotlin.Unit;

/**
 * Recomposition entry that re-renders the whole screen with the captured slots.
 */
public final class ScreenContent implements k8.p_2 {
    public final boolean $enabled;
    public final k8.a_2 $header;
    public final k8.a_2 $body;
    public final k8.a_2 $footer;
    public final k8.a_2 $actions;
    public final k8.a_2 $overlay;

    /**
     * The trailing int is ignored.
     */
    public ScreenContent(boolean enabled, k8.a_2 header, k8.a_2 body, k8.a_2 footer, k8.a_2 actions, k8.a_2 overlay, int i) {
        this.$enabled = enabled;
        this.$header = header;
        this.$body = body;
        this.$footer = footer;
        this.$actions = actions;
        this.$overlay = overlay;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        p1.o_2 composer = (p1.o_2) obj;
        // Forces the fixed changed-flags mask so every slot is treated as changed.
        int changedFlags = p1.b_2.x(221617);
        ShadeScreenUi.render(this.$enabled, this.$header, this.$body, this.$footer, this.$actions, this.$overlay, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
