/*
 * Click handler that writes the route's slug into the given state holder, or null when clearArea
 * is set, so one class serves both setting and clearing the name.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AreaNameAction implements Function0 {
    public final p1.v0_2 nameState;
    public final ShadeRouteInfo area;
    public final boolean clearArea;

    public AreaNameAction(boolean clearArea, ShadeRouteInfo shadeRouteInfo, p1.v0_2 mutableState) {
        this.clearArea = clearArea;
        this.area = shadeRouteInfo;
        this.nameState = mutableState;
    }

    @Override
    public final Object invoke() {
        String str = this.clearArea ? null : this.area.slug;
        nameState.setValue(str);
        return Unit.INSTANCE;
    }
}
