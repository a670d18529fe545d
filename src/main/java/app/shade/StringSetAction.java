/*
 * No-argument action that writes into a holder either null, when switching is true, or the stored
 * string otherwise, and returns Unit.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringSetAction implements Function0 {
    public final String $action;
    public final p1.v0_2 $state;

    /**
     * switching is fixed here, so each instance writes the same value on every call.
     */
    public StringSetAction(boolean switching, String action, p1.v0_2 state) {

        this.$action = action;
        this.$state = state;
        this.switching = switching;
    }

    @Override
    public final Object invoke() {
        String value;
        if (this.switching) {
            value = null;
        } else {
            value = this.$action;
        }

        this.$state.setValue(value);
        return Unit.INSTANCE;
    }

    public final boolean switching;
}
