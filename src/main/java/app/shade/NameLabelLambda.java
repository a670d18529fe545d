/*
 * Two-argument callback that draws one text label through m1.o1_2.b, taking the text from a
 * ServerConfig by mode: 0 uses labelRegion, 1 labelCrag and any other mode labelRoute. A null
 * config or a null label field falls back to the fixed words Region, Crag or Route. When the
 * change-mask check on composer.P fails, composer.S is called instead and no label is drawn.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NameLabelLambda implements Function2 {
    /**
     * Mode selector set once in the constructor; only 0 and 1 are distinct, every other value
     * takes the route label.
     */
    public final int switching;
    /**
     * Optional config that supplies the label texts; null is allowed and leads to the fallback
     * words.
     */
    public final ServerConfig $action;

    public NameLabelLambda(ServerConfig config, int mode) {
        this.switching = mode;
        this.$action = config;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p1.o_2 composer = (p1.o_2) composerArg;
        int changed = (Integer) changedArg;
        String label;
        ServerConfig action;
        switch (this.switching) {
            case 0:
                if (composer.P(changed & 1, (changed & 3) != 2)) {

                    action = $action;
                    // The assignment inside the condition runs only when action is non-null, so
                    // label ends as the config text or, for a null config or null field, the
                    // fallback.
                    if (action == null || (label = action.labelRegion) == null) {
                        label = "Region";
                    }

                    m1.o1_2.b(
                            label,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    composer.S();
                }

                return Unit.INSTANCE;
            case 1:
                if (composer.P(changed & 1, (changed & 3) != 2)) {

                    action = $action;
                    // Same fallback for the crag label: a config whose labelCrag is null still
                    // shows Crag.
                    if (action == null || (label = action.labelCrag) == null) {
                        label = "Crag";
                    }

                    m1.o1_2.b(
                            label,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    composer.S();
                }

                return Unit.INSTANCE;
            // Default catches mode 2 and any value other than 0 and 1; mode 5 also shows the route
            // label.
            default:
                if (composer.P(changed & 1, (changed & 3) != 2)) {

                    action = $action;
                    if (action == null || (label = action.labelRoute) == null) {
                        label = "Route";
                    }

                    m1.o1_2.b(
                            label,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    composer.S();
                }

                return Unit.INSTANCE;
        }
    }
}
