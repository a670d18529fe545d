package app.shade;

import kotlin.Unit;

public final class ClearSelectionAction implements k8.a_2 {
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
    public final Object a() {
        String str = null;
        String str2 = this.clearFlag ? null : this.value;
        this.primaryState.setValue(str2);
        this.secondaryState.setValue(str);
        return Unit.INSTANCE;
    }
}
