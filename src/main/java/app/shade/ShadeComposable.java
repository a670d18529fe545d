/*
 * Composable content function that opens one group with a0, emits two m1.b1_2.d calls and closes
 * the group with q(true). The content of those calls comes from
 * ServerConfigStore.saveButtonContent and refreshButtonContent. Each call's callback is built
 * once, stored in the composer's slot and rebuilt only when its keys change: the save task is
 * keyed on the host, and the refresh task on the host, the shade state and the scope. The state
 * holders passed to the constructor are only forwarded into those two tasks; this class never
 * reads or writes their values itself.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShadeComposable implements Function2 {

    public final b.p_2 host;
    public final p1.v0_2 shadeState;
    public final CoroutineScope scope;
    public final z1.p_2 routeList;
    public final p1.v0_2 configState;
    public final p1.v0_2 cragListState;
    public final p1.v0_2 selectedRegionIndex;
    public final p1.v0_2 scanningState;
    public final p1.v0_2 connectingState;
    public final p1.v0_2 routeState;
    public final p1.v0_2 imagePickerState;
    public final p1.v0_2 inputDialogState;
    public final p1.v0_2 photoSheetState;
    public final p1.v0_2 snackbarState;
    public final p1.v0_2 mapExpandedState;
    public final p1.v0_2 pendingSaveAs;
    public final p1.v0_2 shadeScreenDescription;

    public ShadeComposable(b.p_2 host, p1.v0_2 shadeState, p1.v0_2 configState,
                             p1.v0_2 cragListState, p1.v0_2 selectedRegionIndex, p1.v0_2 scanningState,
                             p1.v0_2 connectingState, p1.v0_2 routeState, p1.v0_2 imagePickerState,
                             p1.v0_2 inputDialogState, p1.v0_2 photoSheetState, p1.v0_2 snackbarState,
                             p1.v0_2 mapExpandedState, p1.v0_2 pendingSaveAs, p1.v0_2 shadeScreenDescription,
                             CoroutineScope scope, z1.p_2 routeList) {
        this.host = host;
        this.shadeState = shadeState;
        this.scope = scope;
        this.routeList = routeList;
        this.configState = configState;
        this.cragListState = cragListState;
        this.selectedRegionIndex = selectedRegionIndex;
        this.scanningState = scanningState;
        this.connectingState = connectingState;
        this.routeState = routeState;
        this.imagePickerState = imagePickerState;
        this.inputDialogState = inputDialogState;
        this.photoSheetState = photoSheetState;
        this.snackbarState = snackbarState;
        this.mapExpandedState = mapExpandedState;
        this.pendingSaveAs = pendingSaveAs;
        this.shadeScreenDescription = shadeScreenDescription;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        p1.o_2 composer_1 = (p1.o_2) composer;

        int realMask = ((Integer) changed).intValue();

        // The low two bits of changed decide baseCheck: a changed value of 2 gives false, while 0,
        // 1 or 3 give true. The low bit alone is passed as the second argument.
        boolean baseCheck = (realMask & 3) != 2;
        int paramVal = realMask & 1;
        // When P returns false, the whole body is replaced by the single S call and nothing is
        // emitted.
        boolean skip = composer_1.P(paramVal, baseCheck);

        if (skip) {
            // Unused static read.
            a1.b_2 arrangement = a1.j_2.a;

            a1.g_2 alignmentVert = new a1.g_2(8);

            a1.r0_2 measurePolicy = a1.p0_2.a(alignmentVert, b2.c_2.S, composer_1, 6);

            int key = composer_1.P;
            x1.f parent = composer_1.n();

            b2.r_2 modifier = b2.a_2.c(b2.o_2.a, composer_1);

            a3.b0_2 factory = a3.f.b;

            // a0 opens the node, and O then selects between creating it from factory via m and
            // reusing it via k0. The three v writes and the key update below follow before q(true)
            // closes it.
            composer_1.a0();
            boolean isApplying = composer_1.O;
            if (isApplying) {
                composer_1.m(factory);
            } else {
                composer_1.k0();
            }

            p1.b_2.v(measurePolicy, a3.f.e, composer_1);

            p1.b_2.v(parent, a3.f.d, composer_1);

            a3.e_2 setKey = a3.f.f;
            // The key is rewritten only when O is set or the stored slot value differs from the
            // current key, so an unchanged key causes no write.
            if (composer_1.O || !Intrinsics.areEqual(composer_1.M(), key)) {
                b.a_2.w(key, composer_1, key, setKey);
            }

            p1.b_2.v(modifier, a3.f.c, composer_1);

            b.p_2 host_1 = this.host;
            boolean hostChanged = composer_1.j(host_1);
            Object effectBody = composer_1.M();
            p1.q0_2 emptySlot = p1.k_2.a;

            // If the host changed, or the slot still holds the marker p1.k_2.a, a new
            // SaveProfileTask is stored with h0. Otherwise the stored task is reused, so changes
            // to the other state holders alone never rebuild it.
            if (hostChanged || effectBody == emptySlot) {
                SaveProfileTask receiver = new SaveProfileTask(
                        host_1, this.routeList, this.configState, this.cragListState,
                        this.selectedRegionIndex, this.scanningState, this.connectingState, this.routeState,
                        this.imagePickerState, this.inputDialogState, this.photoSheetState, this.snackbarState,
                        this.mapExpandedState, this.pendingSaveAs);

                composer_1.h0(receiver);
                effectBody = receiver;
            }

            m1.b1_2.d((Function0) effectBody, null, false, null, null, null,
                    ServerConfigStore.saveButtonContent, composer_1, 805306368);

            boolean key1 = composer_1.j(host_1);
            p1.v0_2 shadeState2 = this.shadeState;
            // The checks are combined with | rather than ||, so every j and h call runs on each
            // pass, not just until the first one returns true.
            boolean check1 = key1 | composer_1.h(shadeState2);
            CoroutineScope scope_1 = this.scope;
            boolean check2 = check1 | composer_1.j(scope_1);
            Object auto = composer_1.M();

            if (check2 || auto == emptySlot) {
                ShadeRefreshTask auto2 = new ShadeRefreshTask(
                        host_1, shadeState2, this.configState, this.cragListState, this.selectedRegionIndex,
                        this.scanningState, this.connectingState, this.routeState, this.imagePickerState,
                        this.inputDialogState, this.photoSheetState, this.snackbarState, this.mapExpandedState,
                        this.pendingSaveAs, this.shadeScreenDescription, scope_1, this.routeList);

                composer_1.h0(auto2);
                auto = auto2;
            }

            m1.b1_2.d((Function0) auto, null, false, null, null, null,
                    ServerConfigStore.refreshButtonContent, composer_1, 805306368);

            // Closes the node opened by a0, after both children have been emitted inside it.
            composer_1.q(true);
        } else {
            composer_1.S();
        }

        return Unit.INSTANCE;
    }
}
