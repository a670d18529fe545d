package app.shade;

import kotlin.Unit;

/**
 * Clears the flag, then runs the wrapped action. All tags currently behave the same.
 */
public final class ResetFlagAction2 implements k8.a_2 {
    public final int tag;
    public final k8.a_2 action;
    public final p1.v0_2 flagState;

    public ResetFlagAction2(k8.a_2 function0, p1.v0_2 mutableState, int tag) {
        this.tag = tag;
        this.action = function0;
        this.flagState = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.tag) {
            case 0:
                // The flag is cleared before the action runs, so the action already sees it as
                // false.
                this.flagState.setValue(Boolean.FALSE);
                this.action.a();
                break;
            case 1:
                this.flagState.setValue(Boolean.FALSE);
                this.action.a();
                break;
            case 2:
                this.flagState.setValue(Boolean.FALSE);
                this.action.a();
                break;
            default:
                this.flagState.setValue(Boolean.FALSE);
                this.action.a();
                break;
        }
        return Unit.INSTANCE;
    }
}
