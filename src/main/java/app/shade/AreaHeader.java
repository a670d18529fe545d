/*
 * Draws a clickable header for one area: a box with a rounded background (radius 8), holding a row
 * with the label text at 16sp and an arrow glyph picked by the expanded flag. Clicking runs a
 * ClearSelectionAction built from the expanded flag, the label and both state holders. The
 * composer keeps that action and replaces it only when the flag or label check reports a change.
 * The box and the inner row are each set up with the same sequence: a0, then node creation or k0,
 * then the measure policy, the locals, the key hash and the modifier.
 */
package app.shade;

import androidx.compose.foundation.layout.FillElement;
import app.internal.Dimens;
import app.ui.bridge.ComposeRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AreaHeader implements Function3 {
    public final boolean expanded;
    public final String label;
    /**
     * This class never reads expandedState or toggleState itself; both are passed unchanged into
     * ClearSelectionAction.
     */
    public final p1.v0_2 expandedState;
    public final p1.v0_2 toggleState;

    public AreaHeader(boolean expanded, String str, p1.v0_2 mutableState, p1.v0_2 mutableState2) {
        this.expanded = expanded;
        this.label = str;
        this.expandedState = mutableState;
        this.toggleState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c1.c_2 scope = (c1.c_2) obj;
        p1.o_2 composer = (p1.o_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // Bit 0 of the int argument goes in as the first value. The second value is false only
        // when bits 0 and 4 read exactly 16: for example 16 gives false and 17 gives true. When P
        // returns false, the else branch calls S instead.
        if (composer.P(intValue & 1, (intValue & 17) != 16)) {
            FillElement fillElement = androidx.compose.foundation.layout.b_2.a;
            b2.r_2 background = androidx.compose.foundation.a_2.a(fillElement, i2.g0_2.d(0xFF16213EL), f1.e_2.a(8));
            boolean isExpanded = this.expanded;
            String str = this.label;
            // The bitwise | rather than || makes both i and h run on every pass, so the composer
            // sees both inputs even when the first already reports true.
            boolean changed = composer.i(isExpanded) | composer.h(str);
            Object action = composer.M();
            // A new ClearSelectionAction is built and stored with h0 when either check is true or
            // M returns the k_2.a sentinel. Otherwise the stored instance is reused, so the click
            // handler keeps the same object across passes.
            if (changed || action == p1.k_2.a) {
                action = new ClearSelectionAction(isExpanded, str, this.expandedState, this.toggleState);
                composer.h0(action);
            }
            b2.r_2 modifierD = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.a_2.d(background, false, null, (Function0) action, 7), 14, 10);
            y2.f0_2 boxMeasurePolicy = a1.o_2.d(b2.c_2.J, false);
            int compositeKeyHash = composer.P;
            x1.f localMap = composer.n();
            b2.r_2 modifierC = b2.a_2.c(modifierD, composer);
            a3.g_2.a.getClass();
            a3.b0_2 node3 = a3.f.b;
            composer.a0();
            if (composer.O) {
                composer.m(node3);
            } else {
                composer.k0();
            }
            a3.e_2 node25 = a3.f.e;
            p1.b_2.v(boxMeasurePolicy, node25, composer);
            a3.e_2 node = a3.f.d;
            p1.b_2.v(localMap, node, composer);
            a3.e_2 node23 = a3.f.f;
            // The key hash is written when O is set or the value from M differs from
            // compositeKeyHash. For example, a stored 42 against a current 57 triggers the update.
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compositeKeyHash))) {
                ComposeRuntime.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, node23);
            }
            a3.e_2 node26 = a3.f.c;
            p1.b_2.v(modifierC, node26, composer);
            a1.r0_2 rowMeasurePolicy = a1.p0_2.a(a1.j_2.f, b2.c_2.T, composer, 54);
            int compositeKeyHash2 = composer.P;
            x1.f localMap2 = composer.n();
            b2.r_2 modifierC2 = b2.a_2.c(fillElement, composer);
            composer.a0();
            if (composer.O) {
                composer.m(node3);
            } else {
                composer.k0();
            }
            p1.b_2.v(rowMeasurePolicy, node25, composer);
            p1.b_2.v(localMap2, node, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compositeKeyHash2))) {
                ComposeRuntime.updateCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, node23);
            }
            p1.b_2.v(modifierC2, node26, composer);
            long textColor = i2.s_2.d;
            long fontSize = Dimens.sp(16);
            p3.k_2 fontWeight = p3.k_2.O;
            m1.o1_2.b(str, null, textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            long arrowColor = i2.s_2.c;
            long arrowSize = Dimens.sp(14);
            // The first glyph is shown while expanded and the second while collapsed, drawn at
            // 14sp beside the 16sp label.
            m1.o1_2.b(isExpanded ? "\u25bc" : "\u25b6", null, arrowColor, arrowSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            // There are two q(true) calls, one for each a0 call above (row, then box); both must
            // stay paired with those calls.
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
