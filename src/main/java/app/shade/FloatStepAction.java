/*
 * No-argument action on a float holder whose mode picks the effect: 0 returns the negated value
 * read with g, 1 returns the value, 2 adds 0.5 through h, 3 writes 0, and any other mode subtracts
 * 0.5.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FloatStepAction implements Function0 {
    public final int mode;
    public final p1.b1_2 state;

    public FloatStepAction(p1.b1_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return -this.state.g();
            case 1:
                return this.state.g();
            case 2: {
                p1.b1_2 it = this.state;
                it.h(it.g() + 0.5F);
                return Unit.INSTANCE;
            }
            case 3:
                this.state.h(0.0F);
                return Unit.INSTANCE;
            // Covers mode 4 and every value not listed above; a held 1.0 becomes 0.5.
            default: {
                p1.b1_2 it = this.state;
                it.h(it.g() - 0.5F);
                return Unit.INSTANCE;
            }
        }
    }
}
