/*
 * Paints a time strip into the k2.d_2 scope it is invoked with, using the scope's width and
 * height. It first makes one call with strokeColor over the full size. Next come an optional span
 * between minGradeText and maxGradeText, one span per ShadeInterval in routes, and vertical
 * segments for hours 6 to 20. Last is a segment at zoomState's current value. Every time is turned
 * into an x position by SunShadeScreen.fractionOf against the width, and each span and segment
 * covers the full height.
 */
package app.shade;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

    public final class RouteOverlayRenderer implements Function1 {
        public final long strokeColor;
        public final String minGradeText;
        public final String maxGradeText;
        public final long startLayer;
        public final List routes;
        public final long routeLayer;
        public final p1.k2_2 zoomState;

        public RouteOverlayRenderer(long j, String str, String str2, long j2, List list, long j3, p1.v0_2 mutableState) {
            this.strokeColor = j;
            this.minGradeText = str;
            this.maxGradeText = str2;
            this.startLayer = j2;
            this.routes = list;
            this.routeLayer = j3;
            this.zoomState = mutableState;
        }

        @Override
        public final Object invoke(Object obj) {
            k2.d_2 drawScope = (k2.d_2) obj;
            // Sizes and offsets are packed as two float bit patterns: x in the high half, y in the low half.
            float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.c() >> 32));
            // The width is held in fIntBitsToFloat and the height in fIntBitsToFloat2. j6 repacks
            // both as the size, and j7 packs 6 on both axes.
            float fIntBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L));
            long j6 = (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L);
            long j7 = (((long) Float.floatToRawIntBits(6.0f)) << 32) | (Float.floatToRawIntBits(6.0f) & 4294967295L);
            k2.g_2 fillStyle = k2.g_2.a;
            drawScope.u(this.strokeColor, 0L, j6, j7, fillStyle);
            String str = this.minGradeText;
            // The span is painted only when both bounds are non-null, and each bound is parsed to
            // decimal hours first. Example: if fractionOf maps the bounds to 120 and 180, the span
            // starts at (120, 0) with size (60, height). An end that maps left of the start gives
            // a negative width.
            if (str != null) {
                String str2 = this.maxGradeText;
                if (str2 != null) {
                    float x = SunShadeScreen.fractionOf(fIntBitsToFloat, SunShadeScreen.parseDecimalHours(str));
                    float x2 = SunShadeScreen.fractionOf(fIntBitsToFloat, SunShadeScreen.parseDecimalHours(str2));
                    long j8 = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                    long j9 = (((long) Float.floatToRawIntBits(x2 - x)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L);
                    k2.d_2.N(drawScope, this.startLayer, j8, j9, 120);
                }
            }
            // Each interval is painted the same way with routeLayer after the optional span, so
            // the intervals land on top of it.
            for (ShadeInterval shadeInterval : (List<ShadeInterval>) this.routes) {
                float x5 = SunShadeScreen.fractionOf(fIntBitsToFloat, SunShadeScreen.parseDecimalHours(shadeInterval.start));
                float x6 = SunShadeScreen.fractionOf(fIntBitsToFloat, SunShadeScreen.parseDecimalHours(shadeInterval.end));
                long j10 = (((long) Float.floatToRawIntBits(x5)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                long j11 = (((long) Float.floatToRawIntBits(x6 - x5)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L);
                k2.d_2.N(drawScope, this.routeLayer, j10, j11, 120);
            }
            // Hour ticks from 6 to 20; 9, 12 and 15 are drawn stronger.
            Set setOf = SetsKt.setOf(new Integer[]{9, 12, 15});
            // Hours 6 to 20 inclusive each get a segment from (x, 0) to (x, height). Hours 9, 12
            // and 15 use 0.5f and 4.0f, and every other hour uses 0.12f and 2.0f.
            for (int j = 6; j < 21; j++) {
                float x3 = SunShadeScreen.fractionOf(fIntBitsToFloat, j);
                if (setOf.contains(j)) {
                    k2.d_2.o0(drawScope, i2.s_2.b(i2.s_2.d, 0.5f), (((long) Float.floatToRawIntBits(x3)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (((long) Float.floatToRawIntBits(x3)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L), 4.0f, null, 496);
                } else {
                    k2.d_2.o0(drawScope, i2.s_2.b(i2.s_2.d, 0.12f), (((long) Float.floatToRawIntBits(x3)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (((long) Float.floatToRawIntBits(x3)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L), 2.0f, null, 496);
                }
            }
            p1.k2_2 state = this.zoomState;
            float fFloatValue = ((Number) state.getValue()).floatValue();
            // The segment is painted only for a value from 5 to 21 inclusive, so it can fall just
            // outside the outer hour marks at 6 and 20. Outside that range nothing is painted.
            if (5.0f <= fFloatValue && fFloatValue <= 21.0f) {
                float x4 = SunShadeScreen.fractionOf(fIntBitsToFloat, ((Number) state.getValue()).floatValue());
                k2.d_2.o0(drawScope, i2.s_2.e, (((long) Float.floatToRawIntBits(x4)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (((long) Float.floatToRawIntBits(x4)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L), 8.0f, null, 496);
            }
            return Unit.INSTANCE;
        }
    }
