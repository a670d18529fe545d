/*
 * Returns a selection flow to a given region. The region becomes the selection, everything chosen
 * or loaded beneath it is cleared, and the name texts are rewritten to match. All the states are
 * shared with whoever built the action, so one invoke updates every observer at once.
 */
package app.shade;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {

    public final MutableState regionState;
    public final MutableState cragState;
    public final MutableState areaState;
    public final MutableState routeState;
    public final MutableState loadedRouteId;
    public final MutableState loadedTopoNum;
    public final MutableIntState step;
    public final MutableState loadedAreaId;
    public final MutableState regionName;
    public final MutableState cragName;
    public final MutableState routeName;
    public final CragRegion region;

    public ResetAction(CragRegion region, MutableState regionState, MutableState cragState, MutableState areaState, MutableState routeState, MutableState loadedRouteId, MutableState loadedTopoNum, MutableState loadedAreaId, MutableState regionName, MutableState cragName, MutableState routeName, MutableIntState step) {
        this.region = region;
        this.regionState = regionState;
        this.cragState = cragState;
        this.areaState = areaState;
        this.routeState = routeState;
        this.loadedRouteId = loadedRouteId;
        this.loadedTopoNum = loadedTopoNum;
        this.loadedAreaId = loadedAreaId;
        this.regionName = regionName;
        this.cragName = cragName;
        this.routeName = routeName;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        this.regionState.setValue(this.region);
        // Crag, area and route selections are set to null, as are the loaded route, topo and area
        // markers. This keeps values from an earlier choice from surviving the reset.
        this.cragState.setValue(null);
        this.areaState.setValue(null);
        this.routeState.setValue(null);
        this.loadedRouteId.setValue(null);
        this.loadedTopoNum.setValue(null);
        this.loadedAreaId.setValue(null);
        // Name texts get the region's own name and empty strings rather than null. region.name is
        // read on every invoke.
        this.regionName.setValue(this.region.name);
        this.cragName.setValue("");
        this.routeName.setValue("");
        // This is called last, once every other state holds its reset value, and passes 1 to
        // step.h.
        this.step.h(1);
        return  Unit.INSTANCE;
    }

}
