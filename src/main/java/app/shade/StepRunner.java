/*
 * Callback that passes a fixed step number to step.h, chosen by kind. Kinds 0, 1 and 2 pass their
 * own number.
 */
package app.shade;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepRunner implements Function0 {

    public final int kind;
    public final MutableIntState step;


    public StepRunner(MutableIntState step, int k) {

        this.kind = k;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                step.h(0);
                break;
            case 1:
                step.h(1);
                break;
            case 2:
                step.h(2);
                break;
            // Any other kind, negative or above 3, passes 3.
            default:
                step.h(3);
        }
        return  Unit.INSTANCE;
    }
}
