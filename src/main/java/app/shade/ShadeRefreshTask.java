package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The "Save & Upload" click: saves the profile as "Save" does (SaveProfileTask: the same checks and
 * messages); once it is saved, it goes to the server as UploadAction sends it, with the upload's
 * status in its own state.
 */
public final class ShadeRefreshTask implements Function0 {
    /**
     * Every field is a caller's state, handed on unchanged to both tasks, so the upload reads what
     * the save has just checked.
     */
    public final b.p_2 host;
    public final p1.v0_2 configState;
    public final p1.v0_2 nameState;
    public final p1.v0_2 regionState;
    public final p1.v0_2 cragState;
    public final p1.v0_2 formState;
    public final p1.v0_2 cragModeState;
    public final p1.v0_2 routeState;
    public final p1.v0_2 routeIdState;
    public final p1.v0_2 topoNumState;
    public final p1.v0_2 areaState;
    public final p1.v0_2 areaIdState;
    public final p1.v0_2 messageState;
    public final p1.v0_2 failedState;
    public final p1.v0_2 statusState;
    public final CoroutineScope scope;
    public final z1.p_2 points;

    public ShadeRefreshTask(b.p_2 host, p1.v0_2 configState, p1.v0_2 nameState, p1.v0_2 regionState, p1.v0_2 cragState,
                            p1.v0_2 formState, p1.v0_2 cragModeState, p1.v0_2 routeState, p1.v0_2 routeIdState,
                            p1.v0_2 topoNumState, p1.v0_2 areaState, p1.v0_2 areaIdState, p1.v0_2 messageState,
                            p1.v0_2 failedState, p1.v0_2 statusState, CoroutineScope scope, z1.p_2 points) {
        this.host = host;
        this.configState = configState;
        this.nameState = nameState;
        this.regionState = regionState;
        this.cragState = cragState;
        this.formState = formState;
        this.cragModeState = cragModeState;
        this.routeState = routeState;
        this.routeIdState = routeIdState;
        this.topoNumState = topoNumState;
        this.areaState = areaState;
        this.areaIdState = areaIdState;
        this.messageState = messageState;
        this.failedState = failedState;
        this.statusState = statusState;
        this.scope = scope;
        this.points = points;
    }

    @Override
    public final Object invoke() {
        // The save must run first: the test below reads the form and failed states that this call
        // leaves behind.
        new SaveProfileTask(host, points, nameState, regionState, cragState, formState, cragModeState, routeState,
                routeIdState, topoNumState, areaState, areaIdState, messageState, failedState).invoke();
        // The form closes once its checks pass, and the failed flag tells whether the save worked.
        if (!SunShadeScreen.isActive(formState) && !SunShadeScreen.isActive(failedState)) {
            // This runs only when the form has closed and the save has not failed. Otherwise
            // nothing is sent, and the save's own message stands.
            new UploadAction(configState, scope, statusState, failedState, host, points, nameState, regionState, cragState,
                    cragModeState, formState, routeState, routeIdState, topoNumState, areaState, areaIdState).invoke();
        }
        // Both paths end here. The upload's outcome shows in statusState and failedState, not in
        // the return value.
        return Unit.INSTANCE;
    }
}
