/*
 * Checks the day's sun path that SunExposure.computeSunDay builds for the place and zone held in
 * SunExposure's static fields, and the shade windows that findShadowIntervals derives from that
 * path for a traced horizon. Tests that move the place call place, which rewrites those statics
 * and also the JVM default time zone. restore puts the saved values back after each test, so later
 * tests see the original place. The path runs from sunrise to sunset in 15-minute steps, with
 * markers on the whole hours, and both are empty when the sun neither rises nor sets.
 */
package app.shade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ScreenDriver;

/** The sun path of a day (SunExposure.computeSunDay) and the sun path screen that shows it. */
@RunWith(RobolectricTestRunner.class)
public class SunPathTest {
    /**
     * These are captured when the test instance is built, before any test moves the place.
     */
    private final double latitude = SunExposure.latitude;
    private final double longitude = SunExposure.longitude;
    private final ZoneId zone = SunExposure.zone;
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restore() {
        SunExposure.latitude = latitude;
        SunExposure.longitude = longitude;
        SunExposure.zone = zone;
        TimeZone.setDefault(deviceZone);
    }

    private static void place(double lat, double lon, String zone) {
        SunExposure.latitude = lat;
        SunExposure.longitude = lon;
        SunExposure.zone = ZoneId.of(zone);
        // The default zone is set too, so code that reads or formats times in the device zone
        // agrees with SunExposure.zone.
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
    }

    @Test
    public void screenShowsTodaysSunriseSunsetMarksAndPathThenGoesBack() {
        ScreenDriver driver = new ScreenDriver();
        driver.click("Sun Path");
        String screen = driver.screen();
        SunArcData day = SunExposure.computeSunDay(LocalDate.now(SunExposure.zone));
        DateTimeFormatter clock = DateTimeFormatter.ofPattern("HH:mm");
        assertTrue(screen, screen.contains("Text \"Place: 36.950000, 26.982000\""));
        assertTrue(screen, screen.contains("Text \"Sunrise: " + day.sunrise.withZoneSameInstant(SunExposure.zone).format(clock) + "\""));
        assertTrue(screen, screen.contains("Text \"Sunset: " + day.sunset.withZoneSameInstant(SunExposure.zone).format(clock) + "\""));
        // Each path point and each hour marker is listed on its own row containing "  az ".
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of rows.
        int rows = screen.split("  az ", -1).length - 1;
        assertEquals(day.getPoints().size() + ((List<?>) day.hourMarkers).size(), rows);
        driver.click("Back");
        assertTrue(driver.screen().contains("Text \"Home\""));
    }

    @Test
    public void londonMidsummerMatchesTheAlmanac() {
        // Almanac (London, 21 June 2024): sunrise 04:43, sunset 21:21 BST.
        place(51.5074, -0.1278, "Europe/London");
        SunArcData day = SunExposure.computeSunDay(LocalDate.of(2024, 6, 21));
        // Half a minute is added to the almanac minute, so the 90-second tolerance below accepts
        // any computed time from 04:42:00 to 04:45:00 for sunrise, and likewise around 21:21 for
        // sunset.
        ZonedDateTime rise = ZonedDateTime.of(2024, 6, 21, 4, 43, 30, 0, SunExposure.zone);
        ZonedDateTime set = ZonedDateTime.of(2024, 6, 21, 21, 21, 30, 0, SunExposure.zone);
        assertTrue(day.sunrise.toString(), Duration.between(rise, day.sunrise).abs().toSeconds() <= 90);
        assertTrue(day.sunset.toString(), Duration.between(set, day.sunset).abs().toSeconds() <= 90);
        List<SunPoint> path = day.getPoints();
        // The first and last points are pinned exactly to sunrise and sunset. The loop checks
        // every gap except the one into the final point; that last gap ends at sunset and may be
        // shorter than 15 minutes.
        assertEquals(day.sunrise, path.get(0).time);
        assertEquals(day.sunset, path.get(path.size() - 1).time);
        for (int i = 1; i < path.size() - 1; i++) {
            assertEquals(Duration.ofMinutes(15), Duration.between(path.get(i - 1).time, path.get(i).time));
        }
        List<SunPoint> marks = (List<SunPoint>) day.hourMarkers;
        // Sunrise at about 04:43 makes 05:00 the first whole hour, and sunset at about 21:21 makes
        // 21:00 the last.
        assertEquals(LocalTime.of(5, 0), marks.get(0).time.toLocalTime());
        assertEquals(LocalTime.of(21, 0), marks.get(marks.size() - 1).time.toLocalTime());
        // Near the solar noon (about 13:02 BST) the sun stands due south at its highest.
        SunPoint one = marks.get(8);
        assertEquals(LocalTime.of(13, 0), one.time.toLocalTime());
        assertEquals(180.0, one.azimuthDeg, 2.0);
        // At latitude 51.5 with a solstice declination of about 23.4 degrees, the noon altitude is
        // about 90 - 51.5 + 23.4 = 61.9.
        assertEquals(61.9, one.altitudeDeg, 0.3);
    }

    @Test
    public void polarNightAndPolarDayHaveNoSunriseSunsetOrPath() {
        // At 78 degrees north the sun stays below the horizon all day at the December solstice and
        // above it all day at the June one, so neither date has a rise or set crossing.
        place(78.22, 15.65, "Arctic/Longyearbyen");
        for (LocalDate date : new LocalDate[] {LocalDate.of(2024, 12, 21), LocalDate.of(2024, 6, 21)}) {
            SunArcData day = SunExposure.computeSunDay(date);
            assertNull(day.sunrise);
            assertNull(day.sunset);
            assertTrue(day.getPoints().isEmpty());
            assertTrue(((List<?>) day.hourMarkers).isEmpty());
        }
    }

    /** A traced horizon, as the point list the tracing keeps. */
    static final class Horizon extends ArrayList implements terrain.PointList {
        /**
         * The arguments alternate azimuth and altitude, so an odd count would read past the end on
         * the last pair.
         */
        Horizon(float... azimuthAltitude) {
            for (int i = 0; i < azimuthAltitude.length; i += 2) {
                add(new TerrainPoint(azimuthAltitude[i], azimuthAltitude[i + 1]));
            }
        }
    }

    @Test
    public void shadeWindowsUnderAHorizonThatCrossesNorth() {
        LocalDate date = LocalDate.of(2024, 6, 21);
        // A horizon of a single point yields no shade window at all.
        assertTrue(SunExposure.findShadowIntervals(date, new Horizon(90f, 89f)).isEmpty());
        // A wall from west over north to east, traced out of order: the sun behind it from sunrise
        // (azimuth about 60) until it passes east, and again from west until sunset (about 300);
        // open sky in between.
        List<ShadeWindow> windows = SunExposure.findShadowIntervals(date, new Horizon(45f, 89f, 300f, 89f, 90f, 89f, 270f, 89f));
        List<SunPoint> path = SunExposure.computeSunDay(date).getPoints();
        assertEquals(2, windows.size());
        assertEquals(path.get(0).time, windows.get(0).start);
        // The first window ends at the first path point beyond azimuth 90, and the second starts
        // at the first point beyond 270. So windows change at path points, not at the exact
        // crossing times.
        assertEquals(firstAt(path, 90.0), windows.get(0).end);
        assertEquals(firstAt(path, 270.0), windows.get(1).start);
        assertEquals(path.get(path.size() - 1).time, windows.get(1).end);
    }

    /**
     * Returns the time of the first path point whose azimuth is greater than the given one, or
     * null if no point is.
     */
    private static ZonedDateTime firstAt(List<SunPoint> path, double azimuth) {
        for (SunPoint point : path) {
            if (point.azimuthDeg > azimuth) {
                return point.time;
            }
        }
        return null;
    }
}
