package app.shade;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the int state to the fixed step picked at construction; any kind above 2 selects step 3.
 */
public final class StepRunner implements Function0 {

    public final int kind;
    public final MutableIntState isOpen;


    public StepRunner(MutableIntState what, int k) {

        this.kind = k;
        this.isOpen = what;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableIntState isOpen = this.isOpen;
        switch (kind) {
            case 0:
                isOpen.h(0);
                break;
            case 1:
                isOpen.h(1);
                break;
            case 2:
                isOpen.h(2);
                break;
            default:
                isOpen.h(3);
        }
        return  Unit.INSTANCE;
    }
}
