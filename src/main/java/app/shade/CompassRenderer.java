/*
 * Draws a sun-and-shade compass overlay onto a k2.d_2 draw scope, placing every element through
 * the projector's azimuth/altitude-to-screen mapping. Layers are issued in a fixed order, so later
 * ones sit over earlier ones: horizon segment and azimuth ticks, the darkened band below the
 * horizon, then the primary series' start/end markers and labels and its fill. After those come
 * the secondary series' horizon fill, the side regions outside the primary span, both route paths
 * with hour labels, and the tertiary segments coloured by shade windows. The marker, the numbered
 * trail and the eight compass labels are drawn last. Any element whose projected point comes back
 * null is skipped or left out of its path.
 */
package app.shade;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.time.chrono.ChronoZonedDateTime;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/**
 * Acts as a one-argument function whose argument is cast to k2.d_2; every input is a final field
 * set by the constructor, so each invocation redraws the same data.
 */
public final class CompassRenderer implements Function1 {
    /**
     * Read as ShadeWindow entries; a tertiary segment whose probe time falls inside any of them
     * takes the alternate colour, and an empty list leaves every segment in the default colour.
     */
    public final List bands;
    public final Projector projection;
    /**
     * Azimuth in degrees at the horizontal centre of the view; the horizon segment and the left
     * and right side regions are placed half the computed span either side of it.
     */
    public final float rotation;
    /**
     * May be null, in which case the marker layers are skipped.
     */
    public final SunPoint marker;
    /**
     * Entries are read as TerrainPoint; the connecting path needs at least two entries, the
     * numbered labels at least one.
     */
    public final z1.p_2 trail;
    /**
     * Supplies the start and end azimuths for the dashed lines, labels and side regions, the area
     * filled up to the top edge, and a dashed route with hour labels.
     */
    public final SunArcData primarySeries;
    /**
     * Supplies the area filled down to the horizon and a dashed route with hour labels, drawn
     * beneath the primary route.
     */
    public final SunArcData secondarySeries;
    /**
     * Supplies consecutive points joined segment by segment, each segment coloured by the shade
     * windows in bands.
     */
    public final SunArcData tertiarySeries;

    public CompassRenderer(Projector projection, float rotation, SunArcData primarySeries, SunArcData secondarySeries, SunArcData tertiarySeries, List bands, SunPoint marker, z1.p_2 trail) {
        this.projection = projection;
        this.rotation = rotation;
        this.primarySeries = primarySeries;
        this.secondarySeries = secondarySeries;
        this.tertiarySeries = tertiarySeries;
        this.bands = bands;
        this.marker = marker;
        this.trail = trail;
    }

    @Override
    public final Object invoke(Object obj) {
        k2.d_2 drawScope = (k2.d_2) obj;
        // With no projector nothing is drawn and Unit is still returned.
        if (this.projection != null) {
            float projectionHorizontalFactor = projection.scaleFactor;
            float basePxPerDegree = projection.scale;
            // Packed sizes and offsets hold x in the high 32 bits and y in the low 32 bits
            float widthPx = Float.intBitsToFloat((int) (drawScope.c() >> 32));
            float heightPx = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L));
            // Horizontal span in degrees is 2·atan((width/2) / (max(height,
            // width·scaleFactor)·scale)); for example width 1080, height 1920, factor 1 and scale
            // 1 give atan2(540, 1920) ≈ 15.7°, so about 31.4° in all.
            double fovHorizontalDeg = Math.toDegrees(2.0d * Math.atan2(widthPx / 2.0d, Math.max(heightPx, widthPx * projectionHorizontalFactor) * basePxPerDegree));
            double horizontalDeg = Math.toDegrees(2.0d * Math.atan2(widthPx / 2.0d, Math.max(heightPx, projectionHorizontalFactor * widthPx) * basePxPerDegree));
            double centerAngleDeg = rotation;
            // Adding 360 before the modulo keeps the left edge non-negative: rotation 10 with a
            // 31.4° span gives (10 − 15.7 + 360) % 360 ≈ 354.3, and the right edge is 25.7.
            double leftAngleDeg = (centerAngleDeg - (horizontalDeg / 2) + 360.0d) % 360.0d;
            double rightAngleDeg = (centerAngleDeg + (horizontalDeg / 2)) % 360.0d;
            h2.b_2 leftEdge = projection.project(leftAngleDeg, 0.0d, widthPx, heightPx);
            h2.b_2 rightEdge = projection.project(rightAngleDeg, 0.0d, widthPx, heightPx);
            // Both horizon edge points must project; if either is null the horizon segment is left
            // out.
            if (leftEdge != null && rightEdge != null) {
                k2.d_2.o0(drawScope, i2.s_2.b(i2.s_2.d, 0.25f), leftEdge.a, rightEdge.a, 1.5f, null, 496);
            }
            long centerColor = i2.s_2.b(i2.s_2.d, 0.4f);
            Paint labelPaint = new Paint();
            labelPaint.setColor(Color.argb(140, 255, 255, 255));
            labelPaint.setTextSize(22.0f);
            labelPaint.setTextAlign(Paint.Align.CENTER);
            labelPaint.setAntiAlias(true);
            // Azimuth ticks every 10 degrees; 30-degree marks that are not multiples of 45 are longer and labelled
            IntProgression tickRange = RangesKt.step(RangesKt.until(0, 360), 10);
            int angle = tickRange.getFirst();
            int lastAngle = tickRange.getLast();
            int step = tickRange.getStep();
            // Guards against an empty progression; for 0 until 360 step 10 the values are first 0,
            // last 350 and step 10, so the loop visits 36 angles and stops when it reaches the
            // last one.
            if ((step > 0 && angle <= lastAngle) || (step < 0 && lastAngle <= angle)) {
                while (true) {
                    h2.b_2 tickPoint = projection.project(angle, 0.0d, widthPx, heightPx);
                    if (tickPoint != null) {
                        long tickXy = tickPoint.a;
                        boolean isMajor = angle % 45 == 0;
                        // Only multiples of 30 that are not multiples of 45 get length 16: 30, 60,
                        // 120 and 150 do, while 0, 90, 180 and 270 are multiples of both and stay
                        // at 10 like every other tick.
                        float length = (angle % 30 != 0 || isMajor) ? 10.0f : 16.0f;
                        // Both endpoints keep the tick's x and shift y by half the length up and
                        // down, repacked with x in the high 32 bits and y in the low 32 bits.
                        k2.d_2.o0(drawScope, centerColor, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (tickXy >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (tickXy & 4294967295L)) - (length / 2)) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (tickXy >> 32))) << 32) | (4294967295L & Float.floatToRawIntBits(Float.intBitsToFloat((int) (tickXy & 4294967295L)) + (length / 2))), 1.5f, null, 496);
                        if (!isMajor && angle % 30 == 0) {
                            // The degree label is centred on the tick's x, 20 px below the tick's
                            // lower end.
                            i2.d_2.a(drawScope.C().r()).drawText(angle + "°", Float.intBitsToFloat((int) (tickXy >> 32)), (Float.intBitsToFloat((int) (tickXy & 4294967295L)) + (length / 2)) + 20.0f, labelPaint);
                        }
                    }
                    if (angle == lastAngle) {
                        break;
                    } else {
                        angle += step;
                    }
                }
            }
            // Half of the horizontal span, giving the same left and right horizon azimuths as
            // above, reused for the below-horizon band and the side regions.
            double fovVerticalHalfDeg = fovHorizontalDeg / 2.0d;
            double fovLeftAngleDeg = (centerAngleDeg - fovVerticalHalfDeg + 360.0d) % 360.0d;
            h2.b_2 fovLeft = projection.project(fovLeftAngleDeg, 0.0d, widthPx, heightPx);
            double fovRightAngleDeg = (centerAngleDeg + fovVerticalHalfDeg) % 360.0d;
            h2.b_2 fovRight = projection.project(fovRightAngleDeg, 0.0d, widthPx, heightPx);
            // Darken the area below the horizon
            if (fovLeft != null && fovRight != null) {
                i2.i_2 fixedAreaPath = i2.l_2.a();
                // Only the y of each edge point is used; x is forced to 0 and to the full width,
                // so the band spans the whole width even when the edges project elsewhere.
                fixedAreaPath.d(0.0f, Float.intBitsToFloat((int) (fovLeft.a & 4294967295L)));
                fixedAreaPath.c(widthPx, Float.intBitsToFloat((int) (fovRight.a & 4294967295L)));
                fixedAreaPath.c(widthPx, heightPx);
                fixedAreaPath.c(0.0f, heightPx);
                fixedAreaPath.b();
                k2.d_2.m(drawScope, fixedAreaPath, i2.g0_2.d(2147483648L), null, 60);
            }
            Object primaryPoints = primarySeries.points;
            // With a single point the first and last azimuths are equal, so the same dashed line
            // is issued twice.
            if (!((Collection) primaryPoints).isEmpty()) {
                double startAz = ((SunPoint) CollectionsKt.first((List) primaryPoints)).azimuthDeg;
                double endAz = ((SunPoint) CollectionsKt.last((List) primaryPoints)).azimuthDeg;
                for (Number azimuth : CollectionsKt.listOf(new Double[]{startAz, endAz})) {
                    double azimuthDeg = azimuth.doubleValue();
                    // Each line runs from altitude 80 down to the horizon at that azimuth and
                    // needs both points to project.
                    h2.b_2 topPoint = projection.project(azimuthDeg, 80.0d, widthPx, heightPx);
                    h2.b_2 horizonPoint = projection.project(azimuthDeg, 0.0d, widthPx, heightPx);
                    if (topPoint != null && horizonPoint != null) {
                        k2.d_2.o0(drawScope, i2.s_2.b(i2.g0_2.d(4294940996L), 0.4f), topPoint.a, horizonPoint.a, 2.0f, new i2.j_2(new DashPathEffect(new float[]{10.0f, 8.0f}, 0.0f)), 464);
                    }
                }
            }
            // Labels need at least two points so that Start and End mark different list entries.
            if (((List) primaryPoints).size() >= 2) {
                Paint paint = new Paint();
                paint.setColor(Color.rgb(255, 153, 68));
                paint.setTextSize(96.0f);
                paint.setAntiAlias(true);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                Paint paint2 = new Paint();
                paint2.setColor(Color.argb(170, 30, 30, 40));
                paint2.setAntiAlias(true);
                for (Triple labeledValue : CollectionsKt.listOf(new Triple[]{new Triple(((SunPoint) CollectionsKt.first((List) primaryPoints)).azimuthDeg, "Start", Boolean.TRUE), new Triple(((SunPoint) CollectionsKt.last((List) primaryPoints)).azimuthDeg, "End", Boolean.FALSE)})) {
                    double azimuthDeg2 = ((Number) labeledValue.getFirst()).doubleValue();
                    String text = (String) labeledValue.getSecond();
                    boolean isStart = (Boolean) labeledValue.getThird();
                    h2.b_2 labelPoint = projection.project(azimuthDeg2, 0.0d, widthPx, heightPx);
                    if (labelPoint != null) {
                        long labelXy = labelPoint.a;
                        float measureWidth = paint.measureText(text);
                        // The Start box ends 18 px left of the point and the End box begins 18 px
                        // right of it; for x = 500 and text width 200, Start gives tx = 500 − 18 −
                        // 200 − 48 = 234, so the box spans 234 to 482.
                        float tx = isStart ? ((Float.intBitsToFloat((int) (labelXy >> 32)) - 18.0f) - measureWidth) - 48.0f : Float.intBitsToFloat((int) (labelXy >> 32)) + 18.0f;
                        float ty = Float.intBitsToFloat((int) (labelXy & 4294967295L)) + 18.0f;
                        // The box is the text width plus 48 wide and the text size plus 24 tall,
                        // with the text inset 24 px and its baseline 10 px above the box bottom.
                        i2.d_2.a(drawScope.C().r()).drawRoundRect(tx, ty, 48.0f + (tx + measureWidth), 24.0f + (paint.getTextSize() + ty), 12.0f, 12.0f, paint2);
                        i2.d_2.a(drawScope.C().r()).drawText(text, tx + 24.0f, paint.getTextSize() + ty + 12.0f - 2.0f, paint);
                    }
                }
            }
            if (((List) primaryPoints).size() >= 2) {
                i2.i_2 filledPath = i2.l_2.a();
                boolean moved = false;
                float lastX = 0.0f;
                float firstX = 0.0f;
                // Points that do not project are skipped, so the path joins the nearest projected
                // neighbours directly.
                Iterator primaryIterator = ((List) primaryPoints).iterator();
                while (primaryIterator.hasNext()) {
                    SunPoint p = (SunPoint) primaryIterator.next();
                    h2.b_2 pathPoint = projection.project(p.azimuthDeg, p.altitudeDeg, widthPx, heightPx);
                    if (pathPoint != null) {
                        long pathXy = pathPoint.a;
                        if (!moved) {
                            filledPath.d(Float.intBitsToFloat((int) (pathXy >> 32)), Float.intBitsToFloat((int) (pathXy & 4294967295L)));
                            // firstX and lastX come from the first and last projected points,
                            // which may not be the first and last list entries.
                            firstX = Float.intBitsToFloat((int) (pathXy >> 32));
                            moved = true;
                        } else {
                            filledPath.c(Float.intBitsToFloat((int) (pathXy >> 32)), Float.intBitsToFloat((int) (pathXy & 4294967295L)));
                        }
                        lastX = Float.intBitsToFloat((int) (pathXy >> 32));
                    }
                }
                // Closing through (lastX, 0) and (firstX, 0) encloses the area between the arc and
                // the top edge of the canvas; if no point projected, nothing is filled.
                if (moved) {
                    filledPath.c(lastX, 0.0f);
                    filledPath.c(firstX, 0.0f);
                    filledPath.b();
                    k2.d_2.m(drawScope, filledPath, i2.s_2.b(i2.g0_2.d(4293870660L), 0.5f), null, 60);
                }
            }
            Object secondaryPoints = secondarySeries.points;
            if (((List) secondaryPoints).size() >= 2) {
                i2.i_2 filledPath2 = i2.l_2.a();
                boolean moved2 = false;
                Iterator secondaryIterator = ((List) secondaryPoints).iterator();
                while (secondaryIterator.hasNext()) {
                    SunPoint p2 = (SunPoint) secondaryIterator.next();
                    h2.b_2 pathPoint = projection.project(p2.azimuthDeg, p2.altitudeDeg, widthPx, heightPx);
                    if (pathPoint != null) {
                        long pathXy = pathPoint.a;
                        if (!moved2) {
                            filledPath2.d(Float.intBitsToFloat((int) (pathXy >> 32)), Float.intBitsToFloat((int) (pathXy & 4294967295L)));
                            moved2 = true;
                        } else {
                            filledPath2.c(Float.intBitsToFloat((int) (pathXy >> 32)), Float.intBitsToFloat((int) (pathXy & 4294967295L)));
                        }
                    }
                }
                if (moved2) {
                    // After tracing the arc, the path drops to the horizon at the last azimuth and
                    // then runs back along the horizon, enclosing the area between the arc and the
                    // horizon.
                    double endAz2 = ((SunPoint) CollectionsKt.last((List) secondaryPoints)).azimuthDeg;
                    double startAz2 = ((SunPoint) CollectionsKt.first((List) secondaryPoints)).azimuthDeg;
                    h2.b_2 endHorizonPoint = projection.project(endAz2, 0.0d, widthPx, heightPx);
                    if (endHorizonPoint != null) {
                        long endXy = endHorizonPoint.a;
                        filledPath2.c(Float.intBitsToFloat((int) (endXy >> 32)), Float.intBitsToFloat((int) (endXy & 4294967295L)));
                    }
                    double spanAz = endAz2 - startAz2;
                    // About one horizon point per 2 degrees: start 100 and end 130 give span 30
                    // and 15 steps, so indexes 14 down to 0 project azimuths 128, 126 … 100. A
                    // span that is negative or under 2 degrees gives a single step, which adds
                    // only the horizon point at the start azimuth.
                    int stepCount = (int) (spanAz / 2.0d);
                    if (stepCount < 1) {
                        stepCount = 1;
                    }
                    // Walk back along the horizon towards the first azimuth
                    for (int stepIndex = stepCount - 1; -1 < stepIndex; stepIndex--) {
                        h2.b_2 horizonPoint = projection.project(stepIndex * spanAz / stepCount + startAz2, 0.0d, widthPx, heightPx);
                        if (horizonPoint != null) {
                            long horizonXy = horizonPoint.a;
                            filledPath2.c(Float.intBitsToFloat((int) (horizonXy >> 32)), Float.intBitsToFloat((int) (horizonXy & 4294967295L)));
                        }
                    }
                    filledPath2.b();
                    k2.d_2.m(drawScope, filledPath2, i2.s_2.b(i2.g0_2.d(4284524026L), 0.5f), null, 60);
                }
            }
            // Fills the regions outside the primary span, from each view edge on the horizon up to
            // the top of the canvas, using the same colour value as the primary fill.
            if (!((Collection) primaryPoints).isEmpty()) {
                double startAz3 = ((SunPoint) CollectionsKt.first((List) primaryPoints)).azimuthDeg;
                double endAz3 = ((SunPoint) CollectionsKt.last((List) primaryPoints)).azimuthDeg;
                long bandColor = i2.s_2.b(i2.g0_2.d(4293870660L), 0.5f);
                h2.b_2 startPoint = projection.project(startAz3, 0.0d, widthPx, heightPx);
                h2.b_2 fovLeftPoint = projection.project(fovLeftAngleDeg, 0.0d, widthPx, heightPx);
                // Left region: view-left horizon point, start horizon point, straight up to the
                // top at the start x, then to the top-left corner.
                if (startPoint != null && fovLeftPoint != null) {
                    long startXy = startPoint.a;
                    i2.i_2 path2 = i2.l_2.a();
                    path2.d(Float.intBitsToFloat((int) (fovLeftPoint.a >> 32)), Float.intBitsToFloat((int) (fovLeftPoint.a & 4294967295L)));
                    path2.c(Float.intBitsToFloat((int) (startXy >> 32)), Float.intBitsToFloat((int) (startXy & 4294967295L)));
                    path2.c(Float.intBitsToFloat((int) (startXy >> 32)), 0.0f);
                    path2.c(0.0f, 0.0f);
                    path2.b();
                    k2.d_2.m(drawScope, path2, bandColor, null, 60);
                }
                h2.b_2 endPoint = projection.project(endAz3, 0.0d, widthPx, heightPx);
                h2.b_2 fovRightPoint = projection.project(fovRightAngleDeg, 0.0d, widthPx, heightPx);
                // Right region: end horizon point, view-right horizon point, the top-right corner,
                // then the top at the end x.
                if (endPoint != null && fovRightPoint != null) {
                    long endXy = endPoint.a;
                    i2.i_2 path3 = i2.l_2.a();
                    path3.d(Float.intBitsToFloat((int) (endXy >> 32)), Float.intBitsToFloat((int) (endXy & 4294967295L)));
                    path3.c(Float.intBitsToFloat((int) (fovRightPoint.a >> 32)), Float.intBitsToFloat((int) (fovRightPoint.a & 4294967295L)));
                    path3.c(widthPx, 0.0f);
                    path3.c(Float.intBitsToFloat((int) (endXy >> 32)), 0.0f);
                    path3.b();
                    k2.d_2.m(drawScope, path3, bandColor, null, 60);
                }
            }
            // Secondary route and labels are issued before the primary ones, so the primary route
            // is drawn over them; each route uses the same colour value as its hour labels.
            SunShadeScreen.drawRoutePath(drawScope, (List) secondarySeries.points, projection, widthPx, heightPx, i2.g0_2.d(4284914124L), new i2.j_2(new DashPathEffect(new float[]{12.0f, 8.0f}, 0.0f)));
            SunShadeScreen.drawTimeLabels(drawScope, (List) secondarySeries.hourMarkers, projection, widthPx, heightPx, i2.g0_2.d(4284914124L));
            SunShadeScreen.drawRoutePath(drawScope, (List) primarySeries.points, projection, widthPx, heightPx, i2.g0_2.d(4294940996L), new i2.j_2(new DashPathEffect(new float[]{12.0f, 8.0f}, 0.0f)));
            SunShadeScreen.drawTimeLabels(drawScope, (List) primarySeries.hourMarkers, projection, widthPx, heightPx, i2.g0_2.d(4294940996L));
            Object tertiaryPoints = tertiarySeries.points;
            if (((List) tertiaryPoints).size() >= 2) {
                int lastIndex = ((List) tertiaryPoints).size() - 1;
                int index = 0;
                // Visits each consecutive pair once: with four points the pairs are 0–1, 1–2 and
                // 2–3, and a segment is skipped when either end does not project.
                while (index < lastIndex) {
                    SunPoint segmentStart = (SunPoint) ((List) tertiaryPoints).get(index);
                    index++;
                    SunPoint segmentEnd = (SunPoint) ((List) tertiaryPoints).get(index);
                    h2.b_2 pa = projection.project(segmentStart.azimuthDeg, segmentStart.altitudeDeg, widthPx, heightPx);
                    h2.b_2 pb = projection.project(segmentEnd.azimuthDeg, segmentEnd.altitudeDeg, widthPx, heightPx);
                    if (pa != null && pb != null) {
                        // A segment gets its own colour when its start time plus 7 minutes lies inside one of the bands
                        ChronoZonedDateTime mid = segmentStart.time.plusMinutes(7L);
                        long c = i2.s_2.h_2;
                        if (!bands.isEmpty()) {
                            Iterator bandIterator = bands.iterator();
                            while (bandIterator.hasNext()) {
                                ShadeWindow w = (ShadeWindow) bandIterator.next();
                                // Both window bounds are inclusive, and the first matching window
                                // wins; for a segment starting 10:00 the probe is 10:07, which
                                // falls inside a 10:05–10:30 window.
                                if (!mid.isBefore(w.start) && !mid.isAfter(w.end)) {
                                    c = i2.g0_2.d(4284900966L);
                                    break;
                                }
                            }
                        }
                        k2.d_2.o0(drawScope, c, pa.a, pb.a, 4.0f, null, 496);
                    }
                }
            }
            // Tertiary hour labels use the same default colour as the segments.
            SunShadeScreen.drawTimeLabels(drawScope, (List) tertiarySeries.hourMarkers, projection, widthPx, heightPx, i2.s_2.h_2);
            if (marker != null) {
                h2.b_2 markerPoint = projection.project(marker.azimuthDeg, marker.altitudeDeg, widthPx, heightPx);
                if (markerPoint != null) {
                    long centerXy = markerPoint.a;
                    // Four calls centred on the marker's projected point with sizes 200, 200, 30
                    // and 14; the first two also pass k2.h objects built with 56 and 50.
                    k2.d_2.k(drawScope, i2.s_2.b, 200.0f, centerXy, new k2.h(56.0f, 0.0f, 0, 0, null, 30), 104);
                    k2.d_2.k(drawScope, i2.s_2.h_2, 200.0f, centerXy, new k2.h(50.0f, 0.0f, 0, 0, null, 30), 104);
                    k2.d_2.k(drawScope, i2.s_2.b(i2.s_2.h_2, 0.3f), 30.0f, centerXy, null, 120);
                    k2.d_2.k(drawScope, i2.s_2.h_2, 14.0f, centerXy, null, 120);
                }
            }
            // The connecting path needs at least two trail entries; entries that do not project
            // are skipped and their neighbours joined directly.
            if (trail.size() >= 2) {
                i2.i_2 trailPath = i2.l_2.a();
                boolean moved3 = false;
                ListIterator trailIterator = trail.listIterator();
                while (trailIterator.hasNext()) {
                    TerrainPoint p3 = (TerrainPoint) trailIterator.next();
                    h2.b_2 trailPoint = projection.project(p3.azimuthDeg, p3.altitudeDeg, widthPx, heightPx);
                    if (trailPoint != null) {
                        long trailXy = trailPoint.a;
                        if (!moved3) {
                            trailPath.d(Float.intBitsToFloat((int) (trailXy >> 32)), Float.intBitsToFloat((int) (trailXy & 4294967295L)));
                            moved3 = true;
                        } else {
                            trailPath.c(Float.intBitsToFloat((int) (trailXy >> 32)), Float.intBitsToFloat((int) (trailXy & 4294967295L)));
                        }
                    }
                }
                if (moved3) {
                    k2.d_2.m(drawScope, trailPath, i2.g0_2.d(4280391411L), new k2.h(30.0f, 0.0f, 0, 0, null, 30), 52);
                }
            }
            if (!trail.isEmpty()) {
                Paint labelText = new Paint();
                labelText.setColor(-16777216);
                labelText.setTextSize(56.0f);
                labelText.setTextAlign(Paint.Align.CENTER);
                labelText.setAntiAlias(true);
                labelText.setTypeface(Typeface.DEFAULT_BOLD);
                Paint labelBack = new Paint();
                labelBack.setColor(-1);
                labelBack.setAntiAlias(true);
                // idx is incremented for every entry, including those that do not project, so each
                // label shows the entry's 1-based position in the trail.
                int idx = 0;
                ListIterator labelIterator = trail.listIterator();
                while (labelIterator.hasNext()) {
                    idx++;
                    TerrainPoint p4 = (TerrainPoint) labelIterator.next();
                    h2.b_2 trailPoint = projection.project(p4.azimuthDeg, p4.altitudeDeg, widthPx, heightPx);
                    if (trailPoint != null) {
                        long trailXy = trailPoint.a;
                        k2.d_2.k(drawScope, i2.s_2.d, 20.0f, trailXy, null, 120);
                        k2.d_2.k(drawScope, i2.g0_2.d(4280391411L), 16.0f, trailXy, null, 120);
                        String label = String.valueOf(idx);
                        float textW = labelText.measureText(label);
                        float textH = labelText.getTextSize();
                        float boxX = (Float.intBitsToFloat((int) (trailXy >> 32)) - (textW / 2.0f)) - 8.0f;
                        // The box is centred on the point's x and ends 20 px above it: its top is
                        // y − 28 − textH − 8 and its height is textH + 16, so with text size 56
                        // and y = 400 the box spans y 308 to 380.
                        float boxY = ((Float.intBitsToFloat((int) (trailXy & 4294967295L)) - 28.0f) - textH) - 8.0f;
                        float boxTextBottom = boxY + textH;
                        i2.d_2.a(drawScope.C().r()).drawRoundRect(boxX, boxY, boxX + textW + 16.0f, boxTextBottom + 16.0f, 6.0f, 6.0f, labelBack);
                        // Text is centred at the point's x with its baseline 6 px above the box
                        // bottom.
                        i2.d_2.a(drawScope.C().r()).drawText(label, Float.intBitsToFloat((int) (trailXy >> 32)), boxTextBottom + 8.0f - 2.0f, labelText);
                    }
                }
            }
            // Eight compass labels at 45° steps, each placed on the horizon at its azimuth.
            List directions = CollectionsKt.listOf(new Pair[]{new Pair(Double.valueOf(0.0d), "N"), new Pair(Double.valueOf(45.0d), "NE"), new Pair(Double.valueOf(90.0d), "E"), new Pair(Double.valueOf(135.0d), "SE"), new Pair(Double.valueOf(180.0d), "S"), new Pair(Double.valueOf(225.0d), "SW"), new Pair(Double.valueOf(270.0d), "W"), new Pair(Double.valueOf(315.0d), "NW")});
            Paint txtPaint = new Paint();
            txtPaint.setColor(-1);
            txtPaint.setTextSize(34.0f);
            txtPaint.setTextAlign(Paint.Align.CENTER);
            txtPaint.setAntiAlias(true);
            txtPaint.setTypeface(Typeface.DEFAULT_BOLD);
            Paint bgPaint = new Paint();
            bgPaint.setColor(Color.argb(140, 80, 80, 90));
            bgPaint.setAntiAlias(true);
            for (Pair direction : (List<Pair>) directions) {
                double azimuthDeg2 = ((Number) direction.getFirst()).doubleValue();
                String text2 = (String) direction.getSecond();
                h2.b_2 directionPoint = projection.project(azimuthDeg2, 0.0d, widthPx, heightPx);
                if (directionPoint != null) {
                    long directionXy = directionPoint.a;
                    float measureWidth2 = txtPaint.measureText(text2);
                    float textHeight2 = txtPaint.getTextSize();
                    // The box sits 8 px below the horizon point, is the text width plus 20 wide
                    // and the text size plus 10 tall, and the text is centred on the point with
                    // its baseline 3 px above the box bottom.
                    float labelX = (Float.intBitsToFloat((int) (directionXy >> 32)) - (measureWidth2 / 2.0f)) - 10.0f;
                    float labelY = Float.intBitsToFloat((int) (directionXy & 4294967295L)) + 8.0f;
                    float labelTextBottom = labelY + textHeight2;
                    i2.d_2.a(drawScope.C().r()).drawRoundRect(labelX, labelY, 20.0f + (labelX + measureWidth2), 10.0f + labelTextBottom, 6.0f, 6.0f, bgPaint);
                    i2.d_2.a(drawScope.C().r()).drawText(text2, Float.intBitsToFloat((int) (directionXy >> 32)), labelTextBottom + 5.0f - 2.0f, txtPaint);
                }
            }
        }
        // Returns Unit whether or not anything was drawn, which is the function's only result.
        return Unit.INSTANCE;
    }
}
