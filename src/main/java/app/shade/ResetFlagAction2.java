/*
 * Wraps another Function0 so that the flag state is set to false before the wrapped action runs.
 * Every tag value, including ones outside 0 to 2, takes the same two steps, so tag does not change
 * what invoke does.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction2 implements Function0 {
    public final int tag;
    public final Function0 action;
    public final p1.v0_2 flagState;

    public ResetFlagAction2(Function0 function0, p1.v0_2 mutableState, int tag) {
        this.tag = tag;
        this.action = function0;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                // The flag is cleared first, so the wrapped action already reads false if it
                // checks this state.
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 1:
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 2:
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            default:
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
