/*
 * Writes two held values when invoked: the primary gets the stored string, or null when clearFlag
 * is set, and the secondary is set to null every time.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {
    public final boolean clearFlag;
    public final String value;
    public final p1.v0_2 primaryState;
    public final p1.v0_2 secondaryState;

    public ClearSelectionAction(boolean clearFlag, String value, p1.v0_2 primaryState, p1.v0_2 secondaryState) {
        this.clearFlag = clearFlag;
        this.value = value;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        String str = null;
        // When clearFlag is true the stored value is ignored, so both held values end up null.
        String str2 = this.clearFlag ? null : this.value;
        this.primaryState.setValue(str2);
        this.secondaryState.setValue(str);
        return Unit.INSTANCE;
    }
}
