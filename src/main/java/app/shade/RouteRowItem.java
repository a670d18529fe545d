package app.shade;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The item content of a lazy list's items(list) (item scope, index, composer, changed): kind 1 is
 * the row of the route at the index in an expanded crag's route list, which a click selects into
 * the route state.
 */
public final class RouteRowItem implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final ArrayList list;
    public final p1.v0_2 state;

    public RouteRowItem(int kind, ArrayList list, p1.v0_2 state) {
        this.kind = kind;
        this.list = list;
        this.state = state;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // The index must be within the list, or get throws.
        ShadeRouteInfo route = (ShadeRouteInfo) this.list.get(((Integer) index).intValue());
        // 0 is passed for changed, so the caller's change flags are not forwarded to RouteRow.
        SunShadeScreen.RouteRow(route, this.state, (p1.o_2) composer, 0);
        return Unit.INSTANCE;
    }
}
