/*
 * Runs one of three state updates chosen by mode. Modes 0 and 1 delete a ServerConfig through
 * ServerConfigStore and republish the stored list. Mode 0 then publishes the store's active
 * config, while mode 1 moves to the first remaining config only when the deleted one was selected.
 * Any other mode, set by the CragRoute constructor, publishes the route and its name and sets the
 * int state to 4.
 */
package app.shade;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import p1.MutableIntState;
import p1.MutableState;
import kotlin.Unit;

public final class LoadRegionsTask implements Function0 {
    public final int mode;
    /**
     * Typed Object because context and config hold an activity and a ServerConfig in modes 0 and
     * 1, but a CragRoute and a MutableIntState in mode 2.
     */
    public final Object context;
    public final Object config;
    public final MutableState regionsState;
    public final MutableState configState;

    /**
     * Always mode 2; the route is written to regionsState and its name to configState, the field
     * routeState lands in.
     */
    public LoadRegionsTask(CragRoute route, MutableState regionsState, MutableState routeState, MutableIntState id) {
        this.mode = 2;
        this.context = (Object) route;
        this.regionsState = regionsState;
        this.configState = routeState;
        this.config = id;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                b.p_2 activity = (b.p_2) context;
                ServerConfigStore.removeConfig(activity, (ServerConfig) config);
                // The list is reloaded from the store after removal, so the state shows what the
                // store now holds.
                List configs = ServerConfigStore.loadConfigs(activity);
                regionsState.setValue(configs);
                ServerConfig active = ServerConfigStore.activeConfig(activity);
                configState.setValue(active);
                return (Object) Unit.INSTANCE;
            }
            case 1: {
                b.p_2 activity = (b.p_2) context;
                ServerConfig selected = (ServerConfig) config;
                ServerConfigStore.removeConfig(activity, selected);
                List configs = ServerConfigStore.loadConfigs(activity);
                MutableState regionsHolder = regionsState;
                regionsHolder.setValue(configs);
                MutableState configHolder = configState;
                // The removed config was the active one: fall back to the first remaining one.
                if (Intrinsics.areEqual(configHolder.getValue(), selected)) {
                    // Reads the list just stored in regionsHolder, so the pick comes from the
                    // post-removal configs; with none left firstOrNull gives null and the
                    // selection clears.
                    configHolder.setValue(CollectionsKt.firstOrNull((List) regionsHolder.getValue()));
                }
                return (Object) Unit.INSTANCE;
            }
            default: {
                CragRoute route = (CragRoute) context;
                MutableIntState intState = (MutableIntState) config;
                regionsState.setValue(route);
                configState.setValue(route.name);
                intState.setIntValue(4);
                return (Object) Unit.INSTANCE;
            }
        }
    }

    public LoadRegionsTask(b.p_2 activity, ServerConfig selected, MutableState regionsState, MutableState configState, int mode) {
        this.mode = mode;
        this.context = activity;
        this.config = selected;
        this.regionsState = regionsState;
        this.configState = configState;
    }
}
