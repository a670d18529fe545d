/*
 * Two-argument callback that casts the composer, unboxes the change mask and forwards both, with
 * all nineteen captured values, to SunShadeScreen.RegionSelectorContent, then returns Unit. Unlike
 * the other callbacks here, it makes no composer.P check of its own and passes the mask unchanged.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShadeScreenLambda implements Function2 {
    public final p1.v0_2 configState;
    public final p1.v0_2 cragDataState;
    public final CoroutineScope scope;
    public final b.p_2 activity;
    public final p1.v0_2 regionNames;
    public final p1.v0_2 regionState;

    public final p1.v0_2 cragState;
    public final p1.v0_2 areaState;
    public final p1.v0_2 routeState;
    /**
     * Held separately from regionState, cragState and routeState; both groups are forwarded
     * unchanged.
     */
    public final p1.v0_2 regionName;
    public final p1.v0_2 cragName;
    public final p1.v0_2 routeName;
    public final p1.v0_2 stepState;
    public final p1.v0_2 loading;
    public final p1.v0_2 downloadOpen;

    /**
     * Most parameters share the type p1.v0_2 and are positional, so swapping two of them still
     * compiles but hands the wrong state to RegionSelectorContent; the order must match the call
     * in invoke.
     */
    public ShadeScreenLambda(
            p1.v0_2 configState,
            p1.v0_2 cragDataState,
            CoroutineScope scope,
            b.p_2 activity,
            p1.v0_2 regionNames,
            p1.v0_2 regionState,
            p1.v0_2 cragState,
            p1.v0_2 areaState,
            p1.v0_2 routeState,
            p1.v0_2 regionName,
            p1.v0_2 cragName,
            p1.v0_2 routeName,
            p1.v0_2 stepState,
            p1.v0_2 loading,
            p1.v0_2 downloadOpen,
            p1.v0_2 syncing,
            p1.v0_2 loadedRouteId,
            p1.v0_2 loadedTopoNum,
            p1.v0_2 loadedAreaId
    ) {
        this.configState = configState;
        this.cragDataState = cragDataState;
        this.scope = scope;
        this.activity = activity;
        this.regionNames = regionNames;
        this.regionState = regionState;
        this.cragState = cragState;
        this.areaState = areaState;
        this.routeState = routeState;
        this.regionName = regionName;
        this.cragName = cragName;
        this.routeName = routeName;
        this.stepState = stepState;
        this.loading = loading;
        this.downloadOpen = downloadOpen;
        // The last four holders are stored in fields declared after invoke; Java allows the declaration
        // to come after the assignment.
        this.syncing = syncing;
        this.loadedRouteId = loadedRouteId;
        this.loadedTopoNum = loadedTopoNum;
        this.loadedAreaId = loadedAreaId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p1.o_2 composer = (p1.o_2) composerArg;

        // Unboxing throws NullPointerException if changedArg is null.
        int changed = (Integer) changedArg;
        // Arguments follow constructor order exactly, with composer and changed last.
        SunShadeScreen.RegionSelectorContent(
                this.configState,
                this.cragDataState,
                this.scope,
                this.activity,
                this.regionNames,
                this.regionState,
                this.cragState,
                this.areaState,
                this.routeState,
                this.regionName,
                this.cragName,
                this.routeName,
                this.stepState,
                this.loading,
                this.downloadOpen,
                this.syncing,
                this.loadedRouteId,
                this.loadedTopoNum,
                this.loadedAreaId,
                composer,
                changed);

        return Unit.INSTANCE;
    }

    /**
     * Assigned in the constructor like the fields declared above; each holder is read only to be
     * forwarded.
     */
    public final p1.v0_2 syncing;
    public final p1.v0_2 loadedRouteId;
    public final p1.v0_2 loadedTopoNum;
    public final p1.v0_2 loadedAreaId;
}
