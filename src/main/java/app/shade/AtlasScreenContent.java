/*
 * Builds a menu with one m1.n_2.b call per entry, each given a ServerConfigStore text and icon and
 * a Function0 action. Each action object comes from composer.M. It is rebuilt and passed to
 * composer.h0 only when M returns the p1.k_2.a marker or when a captured input is reported changed
 * by h or j. Load and crag entries need a non-null config, while trace, profiles and exit entries
 * are emitted whenever composer.P lets the body run. Otherwise composer.S is called instead.
 */
package app.shade;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import p1.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class AtlasScreenContent implements Function3 {
    public final ServerConfig config;
    public final Function0 onLoad;
    public final CoroutineScope scope;
    public final b.p_2 activity;
    /**
     * Shared with the action objects; every action built here except the exit one receives
     * menuOpen.
     */
    public final MutableState menuOpen;
    public final MutableState shadeMap;
    public final MutableState expandedRegion;
    public final MutableState shadeLoading;
    public final MutableState shadeNames;
    public final MutableState traceMode;
    public final MutableState profilesOpen;

    public AtlasScreenContent(ServerConfig serverConfig, Function0 onLoad, CoroutineScope coroutineScope, b.p_2 activity, MutableState menuOpen, MutableState shadeMap, MutableState expandedRegion, MutableState shadeLoading, MutableState shadeNames, MutableState traceMode, MutableState profilesOpen) {
        this.config = serverConfig;
        this.onLoad = onLoad;
        this.scope = coroutineScope;
        this.activity = activity;
        this.menuOpen = menuOpen;
        this.shadeMap = shadeMap;
        this.expandedRegion = expandedRegion;
        this.shadeLoading = shadeLoading;
        this.shadeNames = shadeNames;
        this.traceMode = traceMode;
        this.profilesOpen = profilesOpen;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        p1.o_2 composer = (p1.o_2) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed goes to P, and the second argument is false only when bit 4 is set and
        // bit 0 is clear: changed 16 gives false, 17 gives true.
        if (composer.P(changed & 1, (changed & 17) != 16)) {
            ServerConfig config = this.config;
            MutableState menuOpen = this.menuOpen;
            p1.q0_2 empty = p1.k_2.a;
            // The load and crag entries exist only while a server config is selected.
            if (config != null) {
                // Each branch opens with its own X key, and the single q(false) after the if
                // follows either one.
                composer.X(-1602102461);
                Function0 onLoad = this.onLoad;
                boolean onLoadChanged = composer.h(onLoad);
                Object loadAction = composer.M();
                // A new ResetFlagAction2 with tag 3 is built when h returns true for onLoad or M
                // returns the marker; otherwise the object from M is reused as the action.
                if (onLoadChanged || loadAction == empty) {
                    loadAction = new ResetFlagAction2(onLoad, (p1.v0_2) menuOpen, 3);
                    composer.h0(loadAction);
                }
                m1.n_2.b(ServerConfigStore.loadItemText, (Function0) loadAction, null, ServerConfigStore.loadItemIcon, false, null, null, composer, 3078);
                CoroutineScope coroutineScope = this.scope;
                // The bitwise | evaluates both j and h even when the first already returns true,
                // so both checks run on every pass.
                boolean inputsChanged = composer.j(coroutineScope) | composer.h(config);
                Object cragAction = composer.M();
                if (inputsChanged || cragAction == empty) {
                    // This action captures the scope, the config and five states, so it is rebuilt
                    // whenever either the scope or the config check reports a change.
                    CragSelectionAction selectionAction = new CragSelectionAction(coroutineScope, (p1.v0_2) menuOpen, (p1.v0_2) this.shadeMap, (p1.v0_2) this.expandedRegion, config, (p1.v0_2) this.shadeLoading, (p1.v0_2) this.shadeNames);
                    composer.h0(selectionAction);
                    cragAction = selectionAction;
                }
                m1.n_2.b(ServerConfigStore.cragItemText, (Function0) cragAction, null, ServerConfigStore.cragItemIcon, false, null, null, composer, 3078);
            } else {
                composer.X(-1664451211);
            }
            composer.q(false);
            Object traceAction = composer.M();
            // Trace and profiles actions capture only states and are rebuilt only when M returns
            // the marker; they differ only by tag 5 or 6 and the state passed.
            if (traceAction == empty) {
                traceAction = new ToggleAction(menuOpen, this.traceMode, 5);
                composer.h0(traceAction);
            }
            m1.n_2.b(ServerConfigStore.traceItemText, (Function0) traceAction, null, ServerConfigStore.traceItemIcon, false, null, null, composer, 3126);
            Object profilesAction = composer.M();
            if (profilesAction == empty) {
                profilesAction = new ToggleAction(menuOpen, this.profilesOpen, 6);
                composer.h0(profilesAction);
            }
            m1.n_2.b(ServerConfigStore.profilesItemText, (Function0) profilesAction, null, ServerConfigStore.profilesItemIcon, false, null, null, composer, 3126);
            b.p_2 activity = this.activity;
            boolean contextChanged = composer.j(activity);
            Object exitAction = composer.M();
            // Rebuilt when j reports the activity changed, so a new activity gets a new
            // ActivityNavigationAction with tag 3.
            if (contextChanged || exitAction == empty) {
                exitAction = new ActivityNavigationAction(activity, 3);
                composer.h0(exitAction);
            }
            m1.n_2.b(ServerConfigStore.exitItemText, (Function0) exitAction, null, ServerConfigStore.exitItemIcon, false, null, null, composer, 3078);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
