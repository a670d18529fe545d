/*
 * Zero-argument function that sets the held flag to false and returns Unit. Every kind value,
 * including values outside 0 to 5, runs the same statements, so kind never changes the effect.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {

    public final p1.v0_2 flag;
    /**
     * Only selects a switch branch; all seven branches perform the identical write.
     */
    public final int kind;

    public ResetFlagAction(p1.v0_2 state, int kind) {
        this.kind = kind;
        this.flag = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                p1.v0_2 resetFlag = this.flag;
                // The value written is always false, so invoking the action again leaves the flag
                // false.
                Boolean bool = Boolean.valueOf(false);
                resetFlag.setValue(bool);
                return Unit.INSTANCE;
            }
            case 1: {
                p1.v0_2 firedFlag = this.flag;
                Boolean bool = Boolean.valueOf(false);
                firedFlag.setValue(bool);
                return Unit.INSTANCE;
            }
            case 2: {
                p1.v0_2 warnFlag = this.flag;
                Boolean bool = Boolean.valueOf(false);
                warnFlag.setValue(bool);
                return Unit.INSTANCE;
            }
            case 3: {
                p1.v0_2 updateFlag = this.flag;
                Boolean bool = Boolean.valueOf(false);
                updateFlag.setValue(bool);
                return Unit.INSTANCE;
            }
            case 4: {
                p1.v0_2 flag_2 = this.flag;
                Boolean bool = Boolean.valueOf(false);
                flag_2.setValue(bool);
                return Unit.INSTANCE;
            }
            case 5: {
                p1.v0_2 flag_3 = this.flag;
                Boolean bool = Boolean.valueOf(false);
                flag_3.setValue(bool);
                return Unit.INSTANCE;
            }
            default: {
                p1.v0_2 resetFlag = this.flag;
                Boolean bool = Boolean.valueOf(false);
                resetFlag.setValue(bool);
                return Unit.INSTANCE;
            }
        }
    }
}
