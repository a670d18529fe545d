/*
 * Callback that lays out a scrollable column with a heading and one clickable row per region name,
 * each row starting a sync for that region when clicked. For each name from the regionNames holder
 * it searches the downloaded CragData for a region with the same name, and tints the row and adds
 * a synced label when one is found. The click action is a RegionSyncAction sharing the config,
 * scope, activity, download-open, syncing, crag-data and open-when-synced holders, rebuilt when
 * any tracked input has changed. Column, box and row nodes are each opened with a0 and closed
 * later with q.
 */
package app.shade;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

import app.internal.fg;
import app.internal.gf;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RegionDownloadLambda implements Function2 {
    /**
     * Holder for the config passed to each RegionSyncAction; also one of the inputs checked with
     * composer.h when deciding whether to rebuild the click action.
     */
    public final p1.v0_2 configState;
    public final CoroutineScope scope;
    public final b.p_2 activity;
    /**
     * Holder whose value is cast to List<String>; each entry becomes one row, and an empty list
     * yields only the heading and spacer.
     */
    public final p1.v0_2 regionNames;
    /**
     * Holder of the downloaded CragData, null when nothing is downloaded; rows are marked synced
     * only from its regions list.
     */
    public final p1.v0_2 cragDataState;
    /**
     * This holder and the next two are only passed through to RegionSyncAction; this class never
     * reads them.
     */
    public final p1.v0_2 downloadOpen;
    public final p1.v0_2 syncing;
    public final p1.v0_2 openWhenSynced;

    public RegionDownloadLambda(
            p1.v0_2 configState,
            CoroutineScope scope,
            b.p_2 activity,
            p1.v0_2 regionNames,
            p1.v0_2 cragDataState,
            p1.v0_2 downloadOpen,
            p1.v0_2 syncing,
            p1.v0_2 openWhenSynced
    ) {
        this.configState = configState;
        this.scope = scope;
        this.activity = activity;
        this.regionNames = regionNames;
        this.cragDataState = cragDataState;
        this.downloadOpen = downloadOpen;
        this.syncing = syncing;
        this.openWhenSynced = openWhenSynced;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p1.o_2 composer = (p1.o_2) composerArg;
        int changed = (Integer) changedArg;
        // The list is built only when the composer.P check on the change mask passes; otherwise
        // the else branch calls composer.S and the whole body is skipped.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            v0.d1_2 scrollState = gf.a(composer);
            b2.o_2 baseModifier = b2.o_2.a;
            b2.r_2 scrollModifier = gf.b(baseModifier, scrollState);
            a1.u_2 columnPolicy = a1.s_2.a(a1.j_2.c, b2.c_2.V, composer, 0);
            int columnKey = composer.P;
            x1.f columnLocals = composer.n();
            b2.r_2 columnModifier = b2.a_2.c(scrollModifier, composer);
            a3.g_2.a.getClass();
            a3.b0_2 columnConstructor = a3.f.b;
            composer.a0();
            // composer.O chooses between m with the node constructor and k0; the setter calls that
            // follow run in both cases.
            if (composer.O) {
                composer.m(columnConstructor);
            } else {
                composer.k0();
            }

            p1.b_2.v(columnPolicy, a3.f.e, composer);
            p1.b_2.v(columnLocals, a3.f.d, composer);
            a3.e_2 columnKeySetter = a3.f.f;
            // The key is written through b.a_2.w when composer.O is set or the value from
            // composer.M differs from columnKey; a stored value equal to columnKey skips the
            // write.
            if (composer.O || !Intrinsics.areEqual(composer.M(), columnKey)) {
                b.a_2.w(columnKey, composer, columnKey, columnKeySetter);
            }

            p1.b_2.v(columnModifier, a3.f.c, composer);
            // Heading size comes from fg.b(14); region names use fg.b(15) and the synced label
            // fg.b(12).
            long titleSize = fg.b(14);
            m1.o1_2.b(
                    "Select a region to download:",
                    null,
                    i2.s_2.c,
                    titleSize,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3462,
                    0,
                    131058
            );
            // The same 8 is used for the spacer height here and for the row padding passed to
            // layout.a_2.f.
            float spacing = 8;
            a1.c_2.a(androidx.compose.foundation.layout.b_2.d(baseModifier, spacing), composer);
            composer.X(-1605106081);
            // The region name list is read from the regionNames holder and the crag data
            // from the cragDataState holder; both must hold those types or the casts fail.
            for (String regionName : (List<String>) this.regionNames.getValue()) {
                // Read inside the loop so each row sees the current CragData value; a null value
                // means no row is marked synced.
                p1.v0_2 cragDataState = this.cragDataState;
                CragData cragData = (CragData) cragDataState.getValue();
                CragRegion syncedRegion;

                // finds the downloaded region with this name, if any
                if (cragData != null) {
                    // Linear search that stops at the first region whose name equals regionName,
                    // so with duplicate names the first wins; no match leaves syncedRegion null.
                    Iterator iterator = cragData.regions.iterator();
                    Object match = null;

                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (((CragRegion) element).name.equals(regionName)) {
                            match = element;
                            break;
                        }
                    }

                    syncedRegion = (CragRegion) match;
                } else {
                    syncedRegion = null;
                }

                FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                // A synced row gets the color from i2.g0_2.c and any other row i2.s_2.i; the shape
                // comes from f1.e_2.a(6).
                b2.r_2 itemModifier = androidx.compose.foundation.a_2.a(
                        fillWidth,
                        syncedRegion != null ? i2.g0_2.c(441233232) : i2.s_2.i,
                        f1.e_2.a(6)
                );
                p1.v0_2 configState = this.configState;
                // The rebuild flag ORs the composer checks on the config holder, scope, activity
                // and region name with single | rather than ||, so every check is evaluated even
                // once an earlier one is true.
                boolean selectedChanged = composer.h(configState);
                CoroutineScope scope = this.scope;
                boolean scopeChanged = selectedChanged | composer.j(scope);
                b.p_2 activity = this.activity;
                boolean invalid = scopeChanged | composer.j(activity) | composer.h(regionName);
                Object onClick = composer.M();
                // A new RegionSyncAction is created and stored through h0 when any input changed
                // or M returns the marker p1.k_2.a; otherwise the stored action is reused. The
                // activity cast to app.ui.bridge.Activity2 throws ClassCastException for any other
                // b.p_2.
                if (invalid || onClick == p1.k_2.a) {
                    RegionSyncAction action = new RegionSyncAction(configState, scope, this.downloadOpen, this.syncing, (app.ui.bridge.Activity2) activity, regionName, cragDataState, this.openWhenSynced);
                    composer.h0(action);
                    onClick = action;
                }

                // The click handler wraps itemModifier and the padding call is applied around it;
                // the result is the modifier of the box node.
                b2.r_2 clickableModifier = androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.a_2.d(itemModifier, false, null, (Function0) onClick, 7),
                        spacing,
                        10
                );
                y2.f0_2 boxPolicy = a1.o_2.d(b2.c_2.J, false);
                int boxKey = composer.P;
                x1.f boxLocals = composer.n();
                b2.r_2 boxModifier = b2.a_2.c(clickableModifier, composer);
                a3.g_2.a.getClass();
                a3.b0_2 nodeConstructor = a3.f.b;
                composer.a0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.k0();
                }

                a3.e_2 measurePolicySetter = a3.f.e;
                p1.b_2.v(boxPolicy, measurePolicySetter, composer);
                a3.e_2 localsSetter = a3.f.d;
                p1.b_2.v(boxLocals, localsSetter, composer);
                a3.e_2 keySetter = a3.f.f;
                if (composer.O || !Intrinsics.areEqual(composer.M(), boxKey)) {
                    b.a_2.w(boxKey, composer, boxKey, keySetter);
                }

                a3.e_2 modifierSetter = a3.f.c;
                p1.b_2.v(boxModifier, modifierSetter, composer);
                // The row reuses nodeConstructor and the same setters as the box, but its modifier
                // is the shared fill-width element, so only the box modifier carries the click
                // handler.
                a1.r0_2 rowPolicy = a1.p0_2.a(a1.j_2.f, b2.c_2.T, composer, 54);
                int rowKey = composer.P;
                x1.f rowLocals = composer.n();
                b2.r_2 rowModifier = b2.a_2.c(fillWidth, composer);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.k0();
                }

                p1.b_2.v(rowPolicy, measurePolicySetter, composer);
                p1.b_2.v(rowLocals, localsSetter, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), rowKey)) {
                    b.a_2.w(rowKey, composer, rowKey, keySetter);
                }

                p1.b_2.v(rowModifier, modifierSetter, composer);
                m1.o1_2.b(
                        regionName,
                        null,
                        0L,
                        fg.b(15),
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        131062
                );
                // Both branches call X with different numbers and both reach the same q(false)
                // below, so the group count matches whether or not the region is synced.
                if (syncedRegion != null) {
                    composer.X(1700708819);
                    long labelSize = fg.b(12);
                    m1.o1_2.b(
                            "synced",
                            null,
                            i2.g0_2.d(4283215696L),
                            labelSize,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            3462,
                            0,
                            131058
                    );
                } else {
                    composer.X(1530886262);
                }

                // The code keeps each X matched by a later q(false) and each a0 by a later
                // q(true), closed in reverse order of opening: the synced group, then the row,
                // then the box. Adding or removing one side alone breaks that pairing.
                composer.q(false);
                composer.q(true);
                composer.q(true);
            }

            // Closes the loop group opened by X before the loop, then the column opened before the
            // heading.
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }

        return Unit.INSTANCE;
    }
}
