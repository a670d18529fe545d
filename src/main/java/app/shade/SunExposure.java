/*
 * Computes sunrise, sunset and sampled sun positions for one day at the static coordinates, then
 * the times a terrain horizon hides the sun. computeSunDay scans hourly heights with quadratic
 * interpolation to find the zero crossings and transit extremes. It then samples the arc with
 * SunPosition every 15 minutes and on each whole hour. findShadowIntervals compares those samples
 * with a horizon profile built from terrain points and groups consecutive shaded samples into
 * windows.
 */
package app.shade;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import org.shredzone.commons.suncalc.SunPosition;
import org.shredzone.commons.suncalc.util.JulianDate;
import org.shredzone.commons.suncalc.util.QuadraticInterpolation;
import terrain.PointList;

/**
 * Sun path and shade calculations for a fixed location.
 */
abstract public class SunExposure {
    /**
     * These are public, non-final statics, and every calculation reads them when it runs. Changing
     * them moves all later results.
     */
    public static double latitude = (double) 36.95 ;
    public static double longitude = (double) 26.982 ;

    public static ZoneId zone = ZoneId.of( "Europe/Athens" ) ;

    public static SunArcData computeSunDay(LocalDate dayDate){
        // times receives N and O from the VISUAL constant and L from local midnight, and only then
        // is times.a called with the coordinates.
        e9.d_2 times = new e9.d_2();
        e9.e_2 twilight = e9.e_2.VISUAL;
        times.N = twilight.J;
        times.O = twilight.K;
        // Midnight of dayDate in the zone times.L already holds. It then replaces times.L, so the
        // Julian date below starts at that midnight.
        ZonedDateTime midnight = ZonedDateTime.of(dayDate, LocalTime.MIDNIGHT, times.L.getZone());
        Objects.requireNonNull(midnight, "dateTime");
        times.L = midnight;
        times.a(latitude, longitude);

        // Returns null, not a SunArcData, when J or K is still null after times.a.
        if (times.J == null || times.K == null) {
            k1.p_2.e("Geolocation is missing.");
            return null;
        }

        JulianDate julian = new JulianDate(times.L);
        Duration limit = times.M;

        double lowerHours;
        double upperHours;
        int direction;
        // The window length in hours comes from the absolute duration at 3.6E06 ms per hour. For
        // example, 24 h gives lowerHours 0, upperHours 24.0 and a step of +1.
        if ((limit.isNegative() ? limit.negated() : limit).isNegative()) {
            lowerHours = (limit.isNegative() ? limit.negated() : limit).toMillis() / 3.6E06;
            direction = -1;
            upperHours = 0.0d;
        } else {
            upperHours = (limit.isNegative() ? limit.negated() : limit).toMillis() / 3.6E06;
            direction = 1;
            lowerHours = 0.0d;
        }
        // Loop bounds are the floor and ceiling, so 24.0 scans hours 0 to 24, and 23.5 also
        // reaches 24.
        int fromHour = (int) Math.floor(lowerHours);
        int toHour = (int) Math.ceil(upperHours);
        double offset = 0.0d;
        // Seeds a sliding window of three heights at hours -1, 0 and +1 from the Julian midnight.
        // Each loop step then fetches only one new value.
        double altPrev = times.b(julian.atHour(offset - 1.0d));
        double altCurrent = times.b(julian.atHour(offset));
        double altNext = times.b(julian.atHour(offset + 1.0d));
        int hour = 0;
        Double sunriseHour = null;
        Double sunsetHour = null;
        Double solarNoonHour = null;
        Double solarMidnightHour = null;
        while (hour <= toHour && hour >= fromHour) {
            // quadratic interpolation over three consecutive hourly sun heights
            QuadraticInterpolation solve = new QuadraticInterpolation(altPrev, altCurrent, altNext);
            double secondRoot = solve.getRoot2();
            double firstRoot = solve.getRoot1();
            int rootCount = solve.getNumberOfRoots();
            // A single root is an offset from hour. root1 is used unless it lies below -1, in
            // which case root2 is used.
            if (rootCount == 1) {
                if (!(firstRoot < -1.0d)) {
                    secondRoot = firstRoot;
                }
                double event = secondRoot + hour;
                // A negative height one hour earlier means the curve rises through zero, so the
                // crossing is sunrise; otherwise it is sunset. Each is kept once and only inside
                // [lowerHours, upperHours). For example, hour 6 with root 0.4 gives 6.4.
                if (altPrev < 0.0d) {
                    if (sunriseHour == null && event >= lowerHours && event < upperHours) {
                        sunriseHour = event;
                    }
                } else if (sunsetHour == null && event >= lowerHours && event < upperHours) {
                    sunsetHour = event;
                }
            } else if (rootCount == 2) {
                // With two crossings, an extremum below zero means set at root1 and rise at root2.
                // At or above zero it means rise at root1 and set at root2. A root1 below -1 is
                // replaced by root2 in both cases.
                double extremumHeight = solve.getYe();
                if (sunriseHour == null) {
                    double rise = hour + (extremumHeight < 0.0d || firstRoot < -1.0d ? secondRoot : firstRoot);
                    if (rise >= lowerHours && rise < upperHours) {
                        sunriseHour = rise;
                    }
                }
                if (sunsetHour == null) {
                    double hourValue = hour;
                    if (extremumHeight < 0.0d && !(firstRoot < -1.0d)) {
                        secondRoot = firstRoot;
                    }
                    double set = hourValue + secondRoot;
                    if (set >= lowerHours && set < upperHours) {
                        sunsetHour = set;
                    }
                }
            }
            // A vertex within one hour of the centre is a transit. A maximum gives solar noon and
            // a minimum gives solar midnight, each kept once and only on the side of hour 0 the
            // scan moves toward.
            double extremumX = solve.getXe();
            if (Math.abs(extremumX) <= 1.0d) {
                double transit = extremumX + hour;
                if (direction > 0 ? transit >= 0.0d : transit <= 0.0d) {
                    if (solve.isMaximum()) {
                        if (solarNoonHour == null) {
                            solarNoonHour = transit;
                        }
                    } else if (solarMidnightHour == null) {
                        solarMidnightHour = transit;
                    }
                }
            }
            // Stops early once all four events are known; otherwise the loop runs past toHour.
            if (sunriseHour != null && sunsetHour != null && solarNoonHour != null && solarMidnightHour != null) break;
            hour += direction;
            // Shifts the window one hour in the scan direction, so each iteration evaluates only
            // the new outer height.
            if (direction > 0) {
                double next = times.b(julian.atHour(hour + 1.0d));
                altPrev = altCurrent;
                altCurrent = altNext;
                altNext = next;
            } else {
                double previous = times.b(julian.atHour(hour - 1.0d));
                altNext = altCurrent;
                altCurrent = altPrev;
                altPrev = previous;
            }
        }
        // The coarse noon is passed to g9.b_2.b with the bounds noon ±2 h, their values, 14, an
        // e9.c_2 built in mode 0, and comparator 2. For example, a coarse 12.3 uses 10.3 to 14.3.
        // A result outside the window drops noon.
        if (solarNoonHour != null) {
            double noonValue = solarNoonHour;
            e9.c_2 heightFunction = new e9.c_2(times, julian, 0);
            int solverConstant = g9.b_2.b;
            double low = noonValue - 2.0d;
            double high = noonValue + 2.0d;
            // refine the extremum inside a two hour window around the coarse estimate
            double refined = g9.b_2.b(low, high, (Double) heightFunction.apply(low), (Double) heightFunction.apply(high), 14, heightFunction, new HeightOrRouteComparator(2));
            solarNoonHour = refined;
            if (refined < lowerHours || refined >= upperHours) {
                solarNoonHour = null;
            }
        }
        // Solar midnight gets the same treatment, with e9.c_2 mode 1 and comparator 3.
        if (solarMidnightHour != null) {
            double midnightValue = solarMidnightHour;
            e9.c_2 heightFunction = new e9.c_2(times, julian, 1);
            int solverConstant = g9.b_2.b;
            double low = midnightValue - 2.0d;
            double high = midnightValue + 2.0d;
            double refined = g9.b_2.b(low, high, (Double) heightFunction.apply(low), (Double) heightFunction.apply(high), 14, heightFunction, new HeightOrRouteComparator(3));
            solarMidnightHour = refined;
            if (refined < lowerHours || refined >= upperHours) {
                solarMidnightHour = null;
            }
        }
        ZonedDateTime sunriseTime = null;
        ZonedDateTime sunsetTime = null;
        if (sunriseHour != null) {
            sunriseTime = julian.atHour(sunriseHour).getDateTime();
        }
        if (sunsetHour != null) {
            sunsetTime = julian.atHour(sunsetHour).getDateTime();
        }
        if (solarNoonHour != null) {
            julian.atHour(solarNoonHour);
        }
        if (solarMidnightHour != null) {
            julian.atHour(solarMidnightHour);
        }
        // Without both sunrise and sunset, no arc is sampled. The day is returned with whichever
        // time was found and two empty lists.
        if (sunriseTime == null || sunsetTime == null) {
            return new SunArcData(dayDate, sunriseTime, sunsetTime, EmptyList.INSTANCE, EmptyList.INSTANCE);
        }
        // Samples every 15 minutes from sunrise while not after sunset. For example, sunrise 06:10
        // and sunset 19:52 give 06:10, 06:25 and so on up to 19:40.
        ArrayList arrayList = new ArrayList();
        ZonedDateTime time = sunriseTime;
        while (!time.isAfter(sunsetTime)) {
            SunPosition.Parameters position = SunPosition.compute();
            position.on(time);
            position.at(latitude, longitude);
            SunPosition values = position.execute();
            arrayList.add(new SunPoint(time, values.getAzimuth(), values.getAltitude()));
            time = time.plusMinutes((long) 15);
        }
        // Appends the exact sunset when the grid stops short of it, so the list always ends at
        // sunset; in the example, 19:52 follows 19:40. An empty list, which happens when sunrise
        // is after sunset, also gets this sample.
        if (arrayList.isEmpty() || ((SunPoint) CollectionsKt.last(arrayList)).time.isBefore(sunsetTime)) {
            SunPosition.Parameters position = SunPosition.compute();
            position.on(sunsetTime);
            position.at(latitude, longitude);
            SunPosition values = position.execute();
            arrayList.add(new SunPoint(sunsetTime, values.getAzimuth(), values.getAltitude()));
        }
        ArrayList arrayList2 = new ArrayList();
        // Hourly marks start at the first whole hour at or after sunrise. For example, 06:10
        // truncates to 06:00, which is before sunrise, so marks start at 07:00, while a sunrise of
        // exactly 06:00 keeps 06:00. They end at the last whole hour not after sunset.
        ZonedDateTime time2 = sunriseTime.truncatedTo(ChronoUnit.HOURS);
        ZonedDateTime time3 = time2.isBefore(sunriseTime) ? time2.plusHours((long) 1) : time2;
        while (!time3.isAfter(sunsetTime)) {
            SunPosition.Parameters position = SunPosition.compute();
            position.on(time3);
            position.at(latitude, longitude);
            SunPosition values = position.execute();
            arrayList2.add(new SunPoint(time3, values.getAzimuth(), values.getAltitude()));
            time3 = time3.plusHours((long) 1);
        }
        return new SunArcData(dayDate, sunriseTime, sunsetTime, arrayList, arrayList2);
    }

    public static List findShadowIntervals(LocalDate localDate, PointList pointList) {
        // A horizon needs at least two terrain points; with fewer, the result is an empty list.
        if (pointList.getTotal() < 2) {
            return EmptyList.INSTANCE;
        }
        // Returns an empty list when the day has no samples, as happens when sunrise or sunset is
        // missing.
        List points = computeSunDay(localDate).getPoints();
        if (points.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // The table is used as if sorted by ascending azimuth. Its first and last entries bound
        // the covered range, and the search below takes the first entry at or past the target.
        List profile = SunShadeScreen.createLookupTable(pointList);
        List intervals = new ArrayList();
        ZonedDateTime start = null;
        for (Object element : points) {
            SunPoint sunPoint = (SunPoint) element;
            ZonedDateTime zonedDateTime = sunPoint.time;
            float azimuth = (float) sunPoint.azimuthDeg;
            // horizon altitude at the sun's azimuth, interpolated from the terrain profile
            float horizon = 0.0F;
            if (!profile.isEmpty()) {
                float minAzimuth = ((TerrainPoint) CollectionsKt.first(profile)).azimuthDeg;
                float maxAzimuth = ((TerrainPoint) CollectionsKt.last(profile)).azimuthDeg;
                // Tries the azimuth shifted by -360, 0 and +360. This way a profile stored across
                // 0°, say -30 to 90, matches a sun at 350 as -10. If no candidate fits, the
                // horizon stays 0, a flat horizon.
                float[] candidates = {azimuth - 360.0F, azimuth, 360.0F + azimuth};
                Float wrapped = null;
                for (float candidate : candidates) {
                    if (minAzimuth <= candidate && candidate <= maxAzimuth) {
                        wrapped = candidate;
                        break;
                    }
                }
                if (wrapped != null) {
                    float target = wrapped;
                    Iterator iterator = profile.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((TerrainPoint) iterator.next()).azimuthDeg >= target) {
                            break;
                        }
                        index++;
                    }
                    // A hit on the first entry uses that entry's altitude directly, and -1 is
                    // clamped to the first entry.
                    if (index <= 0) {
                        if (index < 0) {
                            index = 0;
                        }
                        horizon = ((TerrainPoint) profile.get(index)).altitudeDeg;
                    } else {
                        TerrainPoint before = (TerrainPoint) profile.get(index - 1);
                        TerrainPoint after = (TerrainPoint) profile.get(index);
                        horizon = after.azimuthDeg == before.azimuthDeg
                                ? before.altitudeDeg
                                : (after.altitudeDeg - before.altitudeDeg) * ((target - before.azimuthDeg) / (after.azimuthDeg - before.azimuthDeg)) + before.altitudeDeg;
                    }
                }
            }
            // A sample is shaded only when the sun is strictly below the horizon. A window opens
            // at the first shaded sample and closes at the next unshaded sample's time, so edges
            // follow the sample spacing.
            boolean inShade = sunPoint.altitudeDeg < horizon;
            if (inShade && start == null) {
                start = zonedDateTime;
            } else if (!inShade && start != null) {
                intervals.add(new ShadeWindow(start, zonedDateTime));
                start = null;
            }
        }
        // A window still open after the last sample closes at that sample's time.
        if (start != null) {
            intervals.add(new ShadeWindow(start, ((SunPoint) CollectionsKt.last(points)).time));
        }
        return intervals;
    }

    public static double getLatitude() {
        return latitude;
    }

    public static double getLongitude() {
        return longitude;
    }
}
