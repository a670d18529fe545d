/*
 * Click handler that makes a CragArea the current selection: it stores the area, resets the route
 * to null, shows the area's name, empties the text state and moves the int state to 3.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AreaSelectionAction implements Function0 {
    public final CragArea area;
    public final p1.v0_2 areaState;
    public final p1.v0_2 routeState;
    public final p1.c1_2 target;
    public final p1.v0_2 nameState;
    public final p1.v0_2 textState;

    public AreaSelectionAction(CragArea cragArea, p1.v0_2 mutableState, p1.v0_2 mutableState2, p1.v0_2 mutableState3, p1.v0_2 mutableState4, p1.c1_2 mutableIntState) {
        this.area = cragArea;
        this.areaState = mutableState;
        this.routeState = mutableState2;
        this.nameState = mutableState3;
        this.textState = mutableState4;
        this.target = mutableIntState;
    }

    @Override
    public final Object invoke() {
        p1.v0_2 mutableState = this.areaState;
        CragArea cragArea = this.area;
        mutableState.setValue(cragArea);
        this.routeState.setValue(null);
        this.nameState.setValue(cragArea.name);
        this.textState.setValue("");
        // CragSelectionAction also writes 3 when a crag has at most one area. Picking an area here
        // and picking a single-area crag there therefore leave the int state at the same value.
        this.target.h(3);
        return Unit.INSTANCE;
    }
}
