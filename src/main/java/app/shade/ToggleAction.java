/*
 * Click callback that writes fixed values into two shared states, with the values picked by kind.
 * Callers must pass states whose value types fit the kind. Depending on the kind, the first state
 * takes null, strings, booleans or a CragData. The second takes ShadeScreen values or booleans.
 */
package app.shade;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {

    public final int kind ;
    public final MutableState firstState;
    public final MutableState secondState;

    public ToggleAction(MutableState firstState, MutableState secondState, int k) {
        this.kind = k;
        this.firstState = firstState;
        this.secondState = secondState;
    }


    @Override
    public final Object invoke() {
        int getCol = this.kind;
        MutableState isOpen = this.firstState;
        MutableState panelOpen = this.secondState;

        switch (getCol) {
            // Kinds 0, 2 and 3 put null, "atlas" or "about" into the first state and SHADE_INFO
            // into the second.
            case 0:
                isOpen.setValue(null);
                panelOpen.setValue(ShadeScreen.SHADE_INFO);
                break;
            case 1:
                // Kinds 1, 5, 6 and 7 all store the same pair: false, then true.
                isOpen.setValue(false);
                panelOpen.setValue(true);
                break;
            case 2:
                isOpen.setValue("atlas");
                panelOpen.setValue(ShadeScreen.SHADE_INFO);
                break;
            case 3:
                isOpen.setValue("about");
                panelOpen.setValue(ShadeScreen.SHADE_INFO);
                break;
            case 4:
                // Flips the second state's Boolean only while the first holds a CragData. With
                // null nothing changes, and a value of another type fails the cast.
                if ((CragData) isOpen.getValue() != null) panelOpen.setValue(((Boolean) panelOpen.getValue()).booleanValue() ^ true);
                return Unit.INSTANCE;
            case 5:
                isOpen.setValue(false);
                panelOpen.setValue(true);
                break;
            case 6:
                isOpen.setValue(false);
                panelOpen.setValue(true);
                break;
            case 7:
                isOpen.setValue(false);
                panelOpen.setValue(true);
                break;
            default:
                // Any other kind leaves the first state alone and sets CAMERA_AR when it is
                // non-null, otherwise SHADE_INFO.
                panelOpen.setValue(isOpen.getValue() != null ? ShadeScreen.CAMERA_AR : ShadeScreen.SHADE_INFO);
        }
        return  Unit.INSTANCE;
    }
}
