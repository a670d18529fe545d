/*
 * Validates and saves a profile when invoked. If name, region or crag is blank, it shows a short
 * toast and stops. Otherwise it trims the three texts and resolves route id, topo id and crag id
 * from the selected route or area, with fallbacks. It passes these with the points from the
 * repository to SunShadeScreen.saveProfileLocally. The outcome goes to messageState and to
 * SunShadeScreen.setSaveFailed on closeState: false on success, true when an exception is thrown.
 */
package app.shade;

import android.widget.Toast;

import kotlin.jvm.functions.Function0;
import p1.MutableState;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class SaveProfileTask implements Function0 {
    public final b.p_2 context;
    public final z1.p_2 repository;
    public final MutableState nameState;
    public final MutableState regionState;
    public final MutableState cragState;
    public final MutableState savingState;
    public final MutableState routeState;
    public final MutableState configState;
    /**
     * As read in invoke, idFallback supplies the route id, regionFallback the topo id,
     * cragFallback the CragArea and routeFallback the crag id.
     */
    public final MutableState idFallback;
    public final MutableState regionFallback;
    public final MutableState cragFallback;
    public final MutableState routeFallback;
    public final MutableState messageState;
    public final MutableState closeState;

    public SaveProfileTask(b.p_2 activity, z1.p_2 rep, MutableState nameState2, MutableState regionState2, MutableState cragState2, MutableState savingState, MutableState routeState2, MutableState configState2, MutableState idFallback2, MutableState regionFallback2, MutableState cragFallback2, MutableState routeFallback2, MutableState messageState2, MutableState closeState2) {
        this.context = activity;
        this.repository = rep;
        this.nameState = nameState2;
        this.regionState = regionState2;
        this.cragState = cragState2;
        this.savingState = savingState;
        this.routeState = routeState2;
        this.configState = configState2;
        this.idFallback = idFallback2;
        this.regionFallback = regionFallback2;
        this.cragFallback = cragFallback2;
        this.routeFallback = routeFallback2;
        this.messageState = messageState2;
        this.closeState = closeState2;
    }

    @Override
    public final Object invoke() {
        z1.p_2 rep = repository;
        b.p_2 activity = context;

        // isBlank treats whitespace-only text as empty, so "  " fails validation; all three states
        // must hold non-null Strings for the checks to run.
        if (StringsKt.isBlank((String) nameState.getValue()) || StringsKt.isBlank((String) regionState.getValue()) || StringsKt.isBlank((String) cragState.getValue())) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, "All fields required", 0).show();
        } else {
            savingState.setValue(Boolean.FALSE);
            try {
                t1.c_2 points = rep.f().c;
                // trim drops surrounding whitespace, so " Ridge " is saved as "Ridge".
                String finalRouteName = StringsKt.trim((String) nameState.getValue()).toString();
                String finalRegionName = StringsKt.trim((String) regionState.getValue()).toString();
                String finalCragName = StringsKt.trim((String) cragState.getValue()).toString();
                // The route name is passed untrimmed and is not part of the blank check.
                String selectedRouteName = (String) routeState.getValue();

                // Values of the selected route win over the manually entered fallbacks.
                CragRoute selectedRoute = (CragRoute) configState.getValue();
                Long finalRouteId;
                if (selectedRoute != null) {
                    finalRouteId = selectedRoute.id;
                } else {
                    finalRouteId = (Long) idFallback.getValue();
                }

                CragRoute routeContext = (CragRoute) configState.getValue();
                String finalTopoId;
                // The fallback is used when no route is selected or the selected route has a null
                // topoNum; a route with topoNum "12" gives "12" whatever regionFallback holds.
                if (routeContext == null || (finalTopoId = routeContext.topoNum) == null) {
                    finalTopoId = (String) regionFallback.getValue();
                }

                CragArea area = (CragArea) cragFallback.getValue();
                // A chosen area's areaId is boxed and used; without an area, the Long from
                // routeFallback is used as is, null included.
                Long finalCragId = area != null ? Long.valueOf(area.areaId) : (Long) routeFallback.getValue();

                // saveMsg is appended as text, so a result of 3 gives "Profile saved locally (3)".
                Object saveMsg = SunShadeScreen.saveProfileLocally(activity, points, finalRouteName, finalRegionName, finalCragName, selectedRouteName, finalRouteId, finalTopoId, finalCragId);
                messageState.setValue("Profile saved locally (" + saveMsg + ")");
                SunShadeScreen.setSaveFailed(closeState, false);
            } catch (Exception e) {
                messageState.setValue("Save failed: " + e.getMessage());
                SunShadeScreen.setSaveFailed(closeState, true);
            }
        }
        return Unit.INSTANCE;
    }
}
