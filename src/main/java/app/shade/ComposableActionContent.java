/*
 * Supplies the composable bodies for many UI slots through one Function3, and kind chooses the
 * branch. Kinds 0 to 10, and every kind outside 0 to 14, emit one text label through m1.o1_2.b,
 * such as "Save", "Cancel" or "Close". Kind 11 builds a box that holds one m1.z0_2 element. Kind
 * 12 builds a box with a row of hour cells that are labelled every third hour. Kinds 13 and 14
 * emit one a1.c_2 element. Each branch gets a scope, the composer and an int of change flags, and
 * emits only when the flag test passes; otherwise it calls S on the composer.
 */
package app.shade;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Set;

import app.internal.Dimens;
import app.ui.bridge.ComposeRuntime;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ComposableActionContent implements Function3 {
    public final int kind;

    public ComposableActionContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the scope, cast to a1.s0_2 for the label branches and to c1.c_2 for kinds 11 to
        // 14. obj2 is the composer and obj3 a boxed Integer. A kind given the wrong scope type
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                a1.s0_2 button = (a1.s0_2) obj;
                p1.o_2 composer = (p1.o_2) obj2;
                int changed = ((Integer) obj3).intValue();
                // getClass() here only makes a null scope throw NullPointerException; no branch
                // uses the scope after this.
                button.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives 16 & 17 = 16, so false; 17 gives 17, so true; 0 gives 0, so
                // true.
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // Kinds 0 to 9 and the default branch differ only in the label text; every
                    // other argument, including 6 and 131070, is the same in each.
                    m1.o1_2.b("Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                a1.s0_2 button2 = (a1.s0_2) obj;
                p1.o_2 composer2 = (p1.o_2) obj2;
                int changed2 = ((Integer) obj3).intValue();
                button2.getClass();
                if (composer2.P(changed2 & 1, (changed2 & 17) != 16)) {
                    m1.o1_2.b("Got it", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                a1.s0_2 button3 = (a1.s0_2) obj;
                p1.o_2 composer3 = (p1.o_2) obj2;
                int changed3 = ((Integer) obj3).intValue();
                button3.getClass();
                if (composer3.P(changed3 & 1, (changed3 & 17) != 16)) {
                    m1.o1_2.b("Allow Camera", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.S();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                a1.s0_2 button4 = (a1.s0_2) obj;
                p1.o_2 composer4 = (p1.o_2) obj2;
                int changed4 = ((Integer) obj3).intValue();
                button4.getClass();
                if (composer4.P(changed4 & 1, (changed4 & 17) != 16)) {
                    m1.o1_2.b("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.S();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                a1.s0_2 button5 = (a1.s0_2) obj;
                p1.o_2 composer5 = (p1.o_2) obj2;
                int changed5 = ((Integer) obj3).intValue();
                button5.getClass();
                if (composer5.P(changed5 & 1, (changed5 & 17) != 16)) {
                    m1.o1_2.b("Save & Upload", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.S();
                }
                return Unit.INSTANCE;
            }
            // Kinds 5 and 6 both show "Cancel".
            case 5: {
                a1.s0_2 button6 = (a1.s0_2) obj;
                p1.o_2 composer6 = (p1.o_2) obj2;
                int changed6 = ((Integer) obj3).intValue();
                button6.getClass();
                if (composer6.P(changed6 & 1, (changed6 & 17) != 16)) {
                    m1.o1_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.S();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                a1.s0_2 button7 = (a1.s0_2) obj;
                p1.o_2 composer7 = (p1.o_2) obj2;
                int changed7 = ((Integer) obj3).intValue();
                button7.getClass();
                if (composer7.P(changed7 & 1, (changed7 & 17) != 16)) {
                    m1.o1_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.S();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                a1.s0_2 button8 = (a1.s0_2) obj;
                p1.o_2 composer8 = (p1.o_2) obj2;
                int changed8 = ((Integer) obj3).intValue();
                button8.getClass();
                if (composer8.P(changed8 & 1, (changed8 & 17) != 16)) {
                    m1.o1_2.b("Open App Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.S();
                }
                return Unit.INSTANCE;
            }
            // "Close" also appears in kind 10 and in the default branch.
            case 8: {
                a1.s0_2 button9 = (a1.s0_2) obj;
                p1.o_2 composer9 = (p1.o_2) obj2;
                int changed9 = ((Integer) obj3).intValue();
                button9.getClass();
                if (composer9.P(changed9 & 1, (changed9 & 17) != 16)) {
                    m1.o1_2.b("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.S();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                a1.s0_2 button10 = (a1.s0_2) obj;
                p1.o_2 composer10 = (p1.o_2) obj2;
                int changed10 = ((Integer) obj3).intValue();
                button10.getClass();
                if (composer10.P(changed10 & 1, (changed10 & 17) != 16)) {
                    m1.o1_2.b("Scan QR Code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                } else {
                    composer10.S();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                a1.s0_2 button11 = (a1.s0_2) obj;
                p1.o_2 composer11 = (p1.o_2) obj2;
                int changed11 = ((Integer) obj3).intValue();
                button11.getClass();
                if (composer11.P(changed11 & 1, (changed11 & 17) != 16)) {
                    // Unlike the other "Close" branches, kind 10 passes i2.s_2.d as the third
                    // argument and uses 390 and 131066 in place of 6 and 131070.
                    m1.o1_2.b("Close", null, i2.s_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 390, 0, 131066);
                } else {
                    composer11.S();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                c1.c_2 columnScope = (c1.c_2) obj;
                p1.o_2 composer12 = (p1.o_2) obj2;
                int changed12 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer12.P(changed12 & 1, (changed12 & 17) != 16)) {
                    b2.r_2 modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.a, 0.0f, 16, 1);
                    y2.f0_2 boxPolicy = a1.o_2.d(b2.c_2.N, false);
                    // The key hash, the local map and the materialized modifier are read before
                    // the node is started, and they are written into it below.
                    int keyHash = composer12.P;
                    x1.f localMap = composer12.n();
                    b2.r_2 materialized = b2.a_2.c(modifier, composer12);
                    a3.g_2.a.getClass();
                    a3.b0_2 constructor = a3.f.b;
                    // a0 starts the node. When O is true, m creates it with constructor; otherwise
                    // k0 is called. Every v call after this step writes into that node, so they
                    // must come after it.
                    composer12.a0();
                    if (composer12.O) {
                        composer12.m(constructor);
                    } else {
                        composer12.k0();
                    }
                    // The values are written in a fixed order: a3.f.e (the measure policy), a3.f.d
                    // (the local map), a3.f.f (the key hash) and a3.f.c (the modifier). Kind 12
                    // uses the same order.
                    p1.b_2.v(boxPolicy, a3.f.e, composer12);
                    p1.b_2.v(localMap, a3.f.d, composer12);
                    a3.e_2 setKeyHash = a3.f.f;
                    // The key hash is applied only when O is true or when the value M returns is
                    // not keyHash. For example, a stored 42 with keyHash 42 and O false skips the
                    // call.
                    if (composer12.O || !Intrinsics.areEqual(composer12.M(), Integer.valueOf(keyHash))) {
                        ComposeRuntime.applyCompositeKeyHash(keyHash, composer12, keyHash, setKeyHash);
                    }
                    p1.b_2.v(materialized, a3.f.c, composer12);
                    long color = i2.g0_2.d(4287155455L);
                    m1.z0_2.a(androidx.compose.foundation.layout.b_2.h(b2.o_2.a, 24), color, 0.0f, 0L, 0, composer12, 54, 28);
                    // q(true) closes the node that a0 opened above.
                    composer12.q(true);
                } else {
                    composer12.S();
                }
                return Unit.INSTANCE;
            }
            // Nests three levels of nodes: a box built from b_2.d(b_2.a, 20), then a row inside
            // it, then one cell per hour inside the row.
            case 12: {
                c1.c_2 columnScope2 = (c1.c_2) obj;
                p1.o_2 composer13 = (p1.o_2) obj2;
                int changed13 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer13.P(changed13 & 1, (changed13 & 17) != 16)) {
                    b2.r_2 modifier2 = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.a, 20);
                    y2.f0_2 boxPolicy2 = a1.o_2.d(b2.c_2.J, false);
                    int keyHash2 = composer13.P;
                    x1.f localMap2 = composer13.n();
                    b2.r_2 materialized2 = b2.a_2.c(modifier2, composer13);
                    a3.g_2.a.getClass();
                    a3.b0_2 constructor2 = a3.f.b;
                    composer13.a0();
                    if (composer13.O) {
                        composer13.m(constructor2);
                    } else {
                        composer13.k0();
                    }
                    a3.e_2 setMeasurePolicy = a3.f.e;
                    p1.b_2.v(boxPolicy2, setMeasurePolicy, composer13);
                    a3.e_2 setLocalMap = a3.f.d;
                    p1.b_2.v(localMap2, setLocalMap, composer13);
                    a3.e_2 setKeyHash2 = a3.f.f;
                    if (composer13.O || !Intrinsics.areEqual(composer13.M(), Integer.valueOf(keyHash2))) {
                        ComposeRuntime.applyCompositeKeyHash(keyHash2, composer13, keyHash2, setKeyHash2);
                    }
                    a3.e_2 setModifier = a3.f.c;
                    p1.b_2.v(materialized2, setModifier, composer13);
                    FillElement fillElement = androidx.compose.foundation.layout.b_2.b;
                    // M's value is compared with p1.k_2.a. Only on a match is a new
                    // HourAxisOrRouteKey(1) created and passed to h0; otherwise the value M
                    // returned is used as the Function1 for s6.bf.a.
                    Object remembered = composer13.M();
                    if (remembered == p1.k_2.a) {
                        remembered = new HourAxisOrRouteKey(1);
                        composer13.h0(remembered);
                    }
                    s6.bf.a(54, fillElement, (Function1) remembered, composer13);
                    // The row reuses constructor2 and the setters captured for the box, and it
                    // takes fillElement as its modifier.
                    a1.r0_2 rowPolicy = a1.p0_2.a(a1.j_2.a, b2.c_2.S, composer13, 0);
                    int keyHash3 = composer13.P;
                    x1.f localMap3 = composer13.n();
                    b2.r_2 materialized3 = b2.a_2.c(fillElement, composer13);
                    composer13.a0();
                    if (composer13.O) {
                        composer13.m(constructor2);
                    } else {
                        composer13.k0();
                    }
                    p1.b_2.v(rowPolicy, setMeasurePolicy, composer13);
                    p1.b_2.v(localMap3, setLocalMap, composer13);
                    if (composer13.O || !Intrinsics.areEqual(composer13.M(), Integer.valueOf(keyHash3))) {
                        ComposeRuntime.applyCompositeKeyHash(keyHash3, composer13, keyHash3, setKeyHash2);
                    }
                    p1.b_2.v(materialized3, setModifier, composer13);
                    // One equal-width cell per hour from 6 to 20; only the listed hours get a label.
                    Set labelledHours = SetsKt.setOf(new Integer[]{6, 9, 12, 15, 18});
                    // X(-444852772) opens a group around the loop, and the q(false) after the loop
                    // closes it.
                    composer13.X(-444852772);
                    // hour runs from 6 to 20, so fifteen cells are emitted. Each has weight 1 with
                    // fill, so each takes one fifteenth of the row width.
                    for (int hour = 6; hour < 21; hour++) {
                        if (!(1.0f > 0.0)) {
                            b1.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                        y2.f0_2 cellPolicy = a1.o_2.d(b2.c_2.K, false);
                        int keyHash4 = composer13.P;
                        x1.f localMap4 = composer13.n();
                        b2.r_2 materialized4 = b2.a_2.c(layoutWeightElement, composer13);
                        a3.g_2.a.getClass();
                        a3.b0_2 constructor3 = a3.f.b;
                        composer13.a0();
                        if (composer13.O) {
                            composer13.m(constructor3);
                        } else {
                            composer13.k0();
                        }
                        p1.b_2.v(cellPolicy, a3.f.e, composer13);
                        p1.b_2.v(localMap4, a3.f.d, composer13);
                        a3.e_2 setKeyHash4 = a3.f.f;
                        if (composer13.O || !Intrinsics.areEqual(composer13.M(), Integer.valueOf(keyHash4))) {
                            ComposeRuntime.applyCompositeKeyHash(keyHash4, composer13, keyHash4, setKeyHash4);
                        }
                        p1.b_2.v(materialized4, a3.f.c, composer13);
                        // Hours 6, 9, 12, 15 and 18 enter group 522244254 and show the hour as
                        // text, so 15 gives "15". The other ten hours enter group 451854259 and
                        // emit nothing, so their cells stay empty but keep their width.
                        if (labelledHours.contains(Integer.valueOf(hour))) {
                            composer13.X(522244254);
                            m1.o1_2.b(String.valueOf(hour), null, i2.s_2.b(i2.s_2.d, 0.7f), Dimens.sp(13), p3.k_2.O, 0L, null, 0L, 0, false, 0, 0, null, composer13, 200064, 0, 131026);
                        } else {
                            composer13.X(451854259);
                        }
                        // q(false) closes this iteration's X group, then q(true) closes the cell
                        // node that holds it. The order is inner first.
                        composer13.q(false);
                        composer13.q(true);
                    }
                    // Closes the loop group, then the row, then the box, which is the reverse of
                    // the order they were opened.
                    composer13.q(false);
                    composer13.q(true);
                    composer13.q(true);
                } else {
                    composer13.S();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                c1.c_2 columnScope3 = (c1.c_2) obj;
                p1.o_2 composer14 = (p1.o_2) obj2;
                int changed14 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer14.P(changed14 & 1, (changed14 & 17) != 16)) {
                    // Kinds 13 and 14 differ only in the value passed to b_2.d: 6 here and 32 in
                    // kind 14.
                    a1.c_2.a(androidx.compose.foundation.layout.b_2.d(b2.o_2.a, 6), composer14);
                } else {
                    composer14.S();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                c1.c_2 columnScope4 = (c1.c_2) obj;
                p1.o_2 composer15 = (p1.o_2) obj2;
                int changed15 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if (composer15.P(changed15 & 1, (changed15 & 17) != 16)) {
                    a1.c_2.a(androidx.compose.foundation.layout.b_2.d(b2.o_2.a, 32), composer15);
                } else {
                    composer15.S();
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 14 ends up here and shows "Close", as kind 8 does.
            default: {
                a1.s0_2 button12 = (a1.s0_2) obj;
                p1.o_2 composer16 = (p1.o_2) obj2;
                int changed16 = ((Integer) obj3).intValue();
                button12.getClass();
                if (composer16.P(changed16 & 1, (changed16 & 17) != 16)) {
                    m1.o1_2.b("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
