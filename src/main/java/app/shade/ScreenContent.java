/*
 * A Function2 that forwards its stored flag and five callbacks to ShadeScreenUi.render together
 * with the composer it receives on each call.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final boolean $enabled;
    public final Function0 $header;
    public final Function0 $body;
    public final Function0 $footer;
    public final Function0 $actions;
    public final Function0 $overlay;

    public ScreenContent(boolean enabled, Function0 header, Function0 body, Function0 footer, Function0 actions, Function0 overlay, int i) {
        this.$enabled = enabled;
        this.$header = header;
        this.$body = body;
        this.$footer = footer;
        this.$actions = actions;
        this.$overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.o_2 composer = (p1.o_2) obj;
        // The flags passed to render always come from p1.b_2.x(221617), and the second invoke
        // argument is never read.
        int changedFlags = p1.b_2.x(221617);
        ShadeScreenUi.render(this.$enabled, this.$header, this.$body, this.$footer, this.$actions, this.$overlay, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
