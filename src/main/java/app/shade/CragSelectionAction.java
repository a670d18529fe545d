/*
 * A click handler with two behaviours, chosen by the constructor that built it. Tag 0 selects a
 * Crag. Tag 1 resets three state holders and launches an AtlasLoadCoroutine. The shared fields
 * source and target hold a Crag and the int state holder for tag 0, and a CoroutineScope and a
 * ServerConfig for tag 1. invoke casts them back according to tag, so each constructor's pairing
 * must match its switch branch.
 */
package app.shade;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CragSelectionAction implements Function0 {
    public final int tag;
    public final Object source;
    public final p1.v0_2 cragState;
    public final p1.v0_2 areaState;
    public final p1.v0_2 routeState;
    public final Object target;
    public final p1.v0_2 nameState;
    public final p1.v0_2 textState;

    public CragSelectionAction(Crag crag, p1.v0_2 mutableState, p1.v0_2 mutableState2, p1.v0_2 mutableState3, p1.v0_2 mutableState4, p1.v0_2 mutableState5, p1.c1_2 mutableIntState) {
        this.tag = 0;
        this.source = crag;
        this.cragState = mutableState;
        this.areaState = mutableState2;
        this.routeState = mutableState3;
        this.target = mutableIntState;
        this.nameState = mutableState4;
        this.textState = mutableState5;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                Crag crag = (Crag) this.source;
                p1.v0_2 mutableState = this.cragState;
                p1.v0_2 mutableState2 = this.areaState;
                p1.v0_2 mutableState3 = this.routeState;
                p1.v0_2 mutableState4 = this.nameState;
                p1.v0_2 mutableState5 = this.textState;
                p1.c1_2 mutableIntState = (p1.c1_2) this.target;
                mutableState.setValue(crag);
                ArrayList arrayList = crag.areas;
                // With exactly one area, that area is preselected and its name is shown. With zero
                // or several areas, the area stays null and the crag name is used; get(0) is never
                // reached for an empty list.
                mutableState2.setValue(arrayList.size() == 1 ? (CragArea) arrayList.get(0) : null);
                mutableState3.setValue(null);
                mutableState4.setValue(arrayList.size() == 1 ? ((CragArea) arrayList.get(0)).name : crag.name);
                mutableState5.setValue("");
                // More than one area sets the int state to 2, while one or zero areas set it to 3,
                // the same value AreaSelectionAction writes. For example, 4 areas give 2 and 1
                // area gives 3.
                mutableIntState.h(arrayList.size() > 1 ? 2 : 3);
                return Unit.INSTANCE;
            // This branch serves tag 1 and any other tag value. The flag, map and third holder are
            // reset before the coroutine is launched.
            default:
                CoroutineScope coroutineScope = (CoroutineScope) this.source;
                ServerConfig serverConfig = (ServerConfig) this.target;
                p1.v0_2 mutableState6 = this.cragState;
                p1.v0_2 mutableState7 = this.areaState;
                p1.v0_2 mutableState8 = this.routeState;
                p1.v0_2 mutableState9 = this.nameState;
                p1.v0_2 mutableState10 = this.textState;
                mutableState6.setValue(Boolean.FALSE);
                mutableState7.setValue(MapsKt.emptyMap());
                mutableState8.setValue(null);
                // The coroutine receives the server config and the last two holders. launch
                // returns without waiting, so invoke can finish before the coroutine body has run.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AtlasLoadCoroutine(serverConfig, mutableState9, mutableState10, null, 5));
                return Unit.INSTANCE;
        }
    }

    public CragSelectionAction(CoroutineScope coroutineScope, p1.v0_2 mutableState, p1.v0_2 mutableState2, p1.v0_2 mutableState3, ServerConfig serverConfig, p1.v0_2 mutableState4, p1.v0_2 mutableState5) {
        this.tag = 1;
        this.source = coroutineScope;
        this.cragState = mutableState;
        this.areaState = mutableState2;
        this.routeState = mutableState3;
        this.target = serverConfig;
        this.nameState = mutableState4;
        this.textState = mutableState5;
    }
}
