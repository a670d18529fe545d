/*
 * Renders one crag entry from a ShadeCragInfo. If the info has no composite, one is derived from
 * the routes that have both sunrise and sunset: the earliest sunrise, the latest sunset, the
 * intersection of the routes' sun intervals, and their union. The box then shows a TimeGreeting
 * for that composite, using the union when the selection state is true and the intersection when
 * it is false. When no route has both times, it shows a plain rounded placeholder instead. Over
 * this sits a row with the crag name, the total route count and an arrow glyph. Clicking runs a
 * StringSetAction built from the expanded flag, the title and the expanded state.
 */
package app.shade;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.internal.Dimens;
import app.ui.bridge.ComposeRuntime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CragContent implements Function3 {
    public final ShadeCragInfo crag;
    public final boolean expanded;
    public final String title;
    public final p1.v0_2 expandedState;
    public final p1.v0_2 selectionState;

    public CragContent(ShadeCragInfo shadeCragInfo, boolean expanded, String str, p1.v0_2 mutableState, p1.v0_2 mutableState2) {
        this.crag = shadeCragInfo;
        this.expanded = expanded;
        this.title = str;
        this.expandedState = mutableState;
        this.selectionState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c1.c_2 scope = (c1.c_2) obj;
        p1.o_2 composer = (p1.o_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        if (composer.P(intValue & 1, (intValue & 17) != 16)) {
            ShadeCragInfo shadeCragInfo = this.crag;
            ShadeCragComposite shadeCragComposite = shadeCragInfo.composite;
            // All routes are counted in the label below, including those that lack sun times and
            // are left out of the composite.
            ArrayList routes = shadeCragInfo.routes;
            if (shadeCragComposite == null) {
                // Build the crag's sun windows from all routes that have sunrise and sunset times
                ArrayList arrayList = new ArrayList();
                int size = routes.size();
                int i = 0;
                while (i < size) {
                    Object next = routes.get(i);
                    i++;
                    ShadeRouteInfo shadeRouteInfo = (ShadeRouteInfo) next;
                    if (shadeRouteInfo.sunrise != null && shadeRouteInfo.sunset != null) {
                        arrayList.add(next);
                    }
                }
                // If no route has both times, the composite stays null and the placeholder branch
                // is drawn later.
                if (arrayList.isEmpty()) {
                    shadeCragComposite = null;
                } else {
                    // Each route's ShadeIntervals become Pairs of parsed start and end minutes;
                    // arrayList2 holds one such list per route, in route order.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    int size2 = arrayList.size();
                    int i2 = 0;
                    while (i2 < size2) {
                        Object next = arrayList.get(i2);
                        i2++;
                        Object sunIntervals = ((ShadeRouteInfo) next).sunIntervals;
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) sunIntervals, 10));
                        for (Iterator it = ((Iterable) sunIntervals).iterator(); it.hasNext();) {
                            ShadeInterval shadeInterval = (ShadeInterval) it.next();
                            arrayList3.add(new Pair(SunShadeScreen.parseClockMinutes(shadeInterval.start), SunShadeScreen.parseClockMinutes(shadeInterval.end)));
                        }
                        arrayList2.add(arrayList3);
                    }
                    // Every route's pairs are flattened into one list and passed through
                    // mergeOverlappingRanges. That result is the union given as the composite's
                    // fourth argument.
                    ArrayList allIntervals = new ArrayList();
                    int size3 = arrayList2.size();
                    int i3 = 0;
                    while (i3 < size3) {
                        Object next = arrayList2.get(i3);
                        i3++;
                        CollectionsKt.addAll(allIntervals, (Iterable) next);
                    }
                    List listMergeOverlappingRanges = SunShadeScreen.mergeOverlappingRanges(allIntervals);
                    // Intersect the intervals of every route with each other
                    List list2 = (List) CollectionsKt.first(arrayList2);
                    // arrayList2 has one entry per filtered route and is non-empty in this branch,
                    // so first() always has a list to return.
                    int size4 = arrayList2.size();
                    for (int index = 1; index < size4; index++) {
                        List list3 = (List) arrayList2.get(index);
                        ArrayList arrayList4 = new ArrayList();
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            Pair range = (Pair) it2.next();
                            Iterator it3 = list3.iterator();
                            while (it3.hasNext()) {
                                Pair range2 = (Pair) it3.next();
                                // Each pair of ranges overlaps from the later start to the earlier
                                // end. For example, (480, 600) against (540, 720) gives (540,
                                // 600).
                                int iMax = Math.max(((Number) range.getFirst()).intValue(), ((Number) range2.getFirst()).intValue());
                                int iMin = Math.min(((Number) range.getSecond()).intValue(), ((Number) range2.getSecond()).intValue());
                                // The test is strict, so touching ranges such as (480, 540) and
                                // (540, 600) add nothing; zero-length overlaps are dropped.
                                if (iMax < iMin) {
                                    arrayList4.add(new Pair(Integer.valueOf(iMax), Integer.valueOf(iMin)));
                                }
                            }
                        }
                        // The merged result becomes the left side for the next route. Once it
                        // comes out empty, every later step stays empty, and the intersection
                        // shows no sun at all.
                        list2 = SunShadeScreen.mergeOverlappingRanges(arrayList4);
                    }
                    ArrayList arrayList5 = new ArrayList();
                    int size5 = arrayList.size();
                    int i4 = 0;
                    while (i4 < size5) {
                        Object next = arrayList.get(i4);
                        i4++;
                        String str = ((ShadeRouteInfo) next).sunrise;
                        if (str != null) {
                            arrayList5.add(str);
                        }
                    }
                    // Earliest sunrise
                    Iterator it4 = arrayList5.iterator();
                    Object earliest;
                    // Every filtered route has a non-null sunrise, so this list is never empty
                    // here and earliest always ends up set.
                    if (!it4.hasNext()) {
                        earliest = null;
                    } else {
                        earliest = it4.next();
                        if (it4.hasNext()) {
                            int iParseClockMinutes = SunShadeScreen.parseClockMinutes((String) earliest);
                            do {
                                Object next2 = it4.next();
                                int iParseClockMinutes2 = SunShadeScreen.parseClockMinutes((String) next2);
                                // Only a strictly smaller value replaces the current one, so ties
                                // keep the first route's sunrise. For example, parsed minutes 370
                                // then 350 select the second.
                                if (iParseClockMinutes > iParseClockMinutes2) {
                                    earliest = next2;
                                    iParseClockMinutes = iParseClockMinutes2;
                                }
                            } while (it4.hasNext());
                        }
                    }
                    String str2 = (String) earliest;
                    ArrayList arrayList6 = new ArrayList();
                    int size6 = arrayList.size();
                    int i5 = 0;
                    while (i5 < size6) {
                        Object next = arrayList.get(i5);
                        i5++;
                        String str3 = ((ShadeRouteInfo) next).sunset;
                        if (str3 != null) {
                            arrayList6.add(str3);
                        }
                    }
                    // Latest sunset
                    Iterator it5 = arrayList6.iterator();
                    Object latest;
                    if (!it5.hasNext()) {
                        latest = null;
                    } else {
                        latest = it5.next();
                        if (it5.hasNext()) {
                            int iParseClockMinutes3 = SunShadeScreen.parseClockMinutes((String) latest);
                            do {
                                Object next6 = it5.next();
                                int iParseClockMinutes4 = SunShadeScreen.parseClockMinutes((String) next6);
                                // Only a strictly larger value replaces the current one, so ties
                                // keep the first route's sunset.
                                if (iParseClockMinutes3 < iParseClockMinutes4) {
                                    latest = next6;
                                    iParseClockMinutes3 = iParseClockMinutes4;
                                }
                            } while (it5.hasNext());
                        }
                    }
                    String str4 = (String) latest;
                    // The arguments are sunrise, sunset, the intersection labels, then the union
                    // labels; the selection flag below picks between the last two.
                    shadeCragComposite = new ShadeCragComposite(str2, str4, SunShadeScreen.toTimeLabels(list2), SunShadeScreen.toTimeLabels(listMergeOverlappingRanges));
                }
            }
            FillElement fillElement = androidx.compose.foundation.layout.b_2.a;
            boolean isExpanded = this.expanded;
            // Expanded entries get 32 of top padding and collapsed ones get 0.
            b2.r_2 topPadded = androidx.compose.foundation.layout.a_2.h(fillElement, 0.0f, isExpanded ? (float) 32 : 0, 0.0f, 0.0f, 13);
            b2.o_2 modifierCompanion = b2.o_2.a;
            b2.r_2 borderModifier;
            if (isExpanded) {
                long borderColor = i2.g0_2.d(0xFFFFB300L);
                f1.d_2 shape = f1.e_2.a(6);
                i2.l0_2 brush = new i2.l0_2(borderColor);
                // Expanded entries get a 2-wide border on a radius-6 shape, in the same color as
                // the expanded crag name below.
                borderModifier = new BorderModifierNodeElement(2, brush, shape);
            } else {
                borderModifier = modifierCompanion;
            }
            // Padding comes before the border in the chain, so the 32 gap sits outside the border.
            // The size argument is 30 when expanded and 24 otherwise.
            b2.r_2 sized = androidx.compose.foundation.layout.b_2.d(topPadded.c(borderModifier), isExpanded ? 30 : 24);
            String str7 = this.title;
            boolean changed = composer.i(isExpanded) | composer.h(str7);
            Object action = composer.M();
            // As in AreaHeader, the StringSetAction is rebuilt only when the flag or title check
            // reports a change or M returns the sentinel. Otherwise the stored handler is reused.
            if (changed || action == p1.k_2.a) {
                action = new StringSetAction(isExpanded, str7, this.expandedState);
                composer.h0(action);
            }
            b2.r_2 modifierD = androidx.compose.foundation.a_2.d(sized, false, null, (Function0) action, 7);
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
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compositeKeyHash))) {
                ComposeRuntime.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, node23);
            }
            a3.e_2 node26 = a3.f.c;
            p1.b_2.v(modifierC, node26, composer);
            if (shadeCragComposite != null) {
                composer.X(1744844488);
                // A true selection state shows the union, where any route has sun. False shows the
                // intersection, where every route has sun.
                Object intervals = ((Boolean) this.selectionState.getValue()).booleanValue() ? shadeCragComposite.sunUnion : shadeCragComposite.sunIntersection;
                SunShadeScreen.TimeGreeting(shadeCragComposite.sunrise, shadeCragComposite.sunset, (List) intervals, androidx.compose.foundation.layout.b_2.b, composer, 3072);
                composer.q(false);
            } else {
                composer.X(1745430047);
                // The fallback box has only a rounded background, so entries without sun data keep
                // the same footprint.
                a1.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.b,
                        i2.g0_2.d(0xFF1A1A3EL), f1.e_2.a(6)), composer, 0);
                composer.q(false);
            }
            FillElement fillElement2 = androidx.compose.foundation.layout.b_2.b;
            float spacing = 6;
            b2.r_2 modifierG = androidx.compose.foundation.layout.a_2.g(fillElement2, spacing, 0.0f, 2);
            a1.e_2 arrangement = a1.j_2.f;
            b2.i_2 verticalAlignment = b2.c_2.T;
            a1.r0_2 rowMeasurePolicy = a1.p0_2.a(arrangement, verticalAlignment, composer, 54);
            int compositeKeyHash2 = composer.P;
            x1.f localMap2 = composer.n();
            b2.r_2 modifierC2 = b2.a_2.c(modifierG, composer);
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
            // The displayed name comes from the info's crag field, not from title, which only
            // feeds the click action.
            String str8 = shadeCragInfo.crag;
            // Expanded names use the border color at 14sp; collapsed names use i2.s_2.d at 12sp.
            long textColor = isExpanded ? i2.g0_2.d(0xFFFFB300L) : i2.s_2.d;
            long fontSize = Dimens.sp(isExpanded ? 14 : 12);
            p3.k_2 fontWeight = p3.k_2.O;
            // Text shadow offset by (1, 1) with a blur radius of 4
            l3.l0_2 textStyle = new l3.l0_2(0L, 0L, null, 0L,
                    new i2.i0_2(i2.s_2.b,
                    (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL, 4.0F), 0,
                    0L, 16769023);
            if (!(1.0F > 0.0)) {
                b1.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight of 1 with fill lets the name take the leftover row width, keeping the
            // count and arrow at the far end.
            m1.o1_2.b(str8, new LayoutWeightElement(1.0F, true), textColor, fontSize, fontWeight, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 196608, 1575984, 55248);
            a1.r0_2 rowMeasurePolicy2 = a1.p0_2.a(new a1.g_2(spacing), verticalAlignment, composer, 54);
            int compositeKeyHash3 = composer.P;
            x1.f localMap3 = composer.n();
            b2.r_2 modifierC3 = b2.a_2.c(modifierCompanion, composer);
            composer.a0();
            if (composer.O) {
                composer.m(node3);
            } else {
                composer.k0();
            }
            p1.b_2.v(rowMeasurePolicy2, node25, composer);
            p1.b_2.v(localMap3, node, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compositeKeyHash3))) {
                ComposeRuntime.updateCompositeKeyHash(compositeKeyHash3, composer, compositeKeyHash3, node23);
            }
            p1.b_2.v(modifierC3, node26, composer);
            m1.o1_2.b(String.valueOf(routes.size()), null, i2.g0_2.d(0xCCFFFFFFL), Dimens.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            m1.o1_2.b(isExpanded ? "\u25bc" : "\u25b6", null, i2.g0_2.d(0xCCFFFFFFL), Dimens.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            // These three q(true) calls pair with the three a0 calls above, for the inner row, the
            // outer row and the box.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
