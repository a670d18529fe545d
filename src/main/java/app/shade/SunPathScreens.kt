@file:JvmMultifileClass
@file:JvmName("SunShadeScreen")

package app.shade

import app.bridge.NumberFormats
import compose.button
import compose.column
import compose.group
import compose.text
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

private val CLOCK = DateTimeFormatter.ofPattern("HH:mm")

/**
 * The sun path screen: today's sunrise, sunset, hourly marks and path (every 15 minutes) at the
 * place the app uses (latitude and longitude states, SunExposure's place and zone), and the way back.
 */
fun SunPathScreen(onBack: () -> Any?, first: p1.v0_2, second: p1.v0_2, composer: p1.o_2, changed: Int) {
    val c = composer
    // The date is today in SunExposure's zone, not the device's, so sunrise and sunset belong to
    // the place's own calendar day.
    val day = SunExposure.computeSunDay(LocalDate.now(SunExposure.zone))
    column(c) {
        text(c, "Sun path")
        text(c, "Place: " + NumberFormats.SIX_DECIMALS.format(first.value) + ", " + NumberFormats.SIX_DECIMALS.format(second.value))
        text(c, "Day: " + day.date)
        text(c, "Sunrise: " + clock(day.sunrise))
        text(c, "Sunset: " + clock(day.sunset))
        sunPoints(c, "Hourly marks", day.hourMarkers as List<*>)
        sunPoints(c, "Path", day.getPoints())
        button(c, "Back", onBack)
    }
}

/**
 * A null time shows as "none". Any other time is shown in the place's zone, e.g. "05:42".
 */
private fun clock(time: ZonedDateTime?): String =
    if (time == null) "none" else time.withZoneSameInstant(SunExposure.zone).format(CLOCK)

/** One row per sun position: local time, azimuth and altitude in degrees. */
private fun sunPoints(c: p1.o_2, title: String, points: List<*>) {
    // An empty list shows only its title with ": none", e.g. "Path: none", and no rows.
    text(c, title + if (points.isEmpty()) ": none" else "")
    for (point in points) {
        point as SunPoint
        // Keying each row by its epoch second keeps its identity when the list changes. One day's
        // points all differ in it.
        group(c, point.time.toEpochSecond().toInt()) {
            text(c, clock(point.time) + "  az " + NumberFormats.TWO_DECIMALS_DOWN.format(point.azimuthDeg) + "°  alt " + NumberFormats.TWO_DECIMALS_DOWN.format(point.altitudeDeg) + "°")
        }
    }
}
