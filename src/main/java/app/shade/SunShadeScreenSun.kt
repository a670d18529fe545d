@file:JvmMultifileClass
@file:JvmName("SunShadeScreen")

package app.shade

import android.location.Location

/** A fix is fresh while it is at most this old (ms); an older one does not move the place. */
private const val FRESH_FIX_MS = 2 * 60 * 1000L

/** Whether the fix is recent enough to stand for where the user is now. */
fun isLocationFresh(location: Location): Boolean =
    System.currentTimeMillis() - location.time <= FRESH_FIX_MS

/**
 * The traced terrain points as a horizon profile for SunExposure: sorted by azimuth, starting after
 * the widest gap between neighbouring azimuths (the part of the horizon not traced), the points
 * before that gap one turn up, so a profile that crosses north is one rising run (350, 355, 365, 370).
 */
fun createLookupTable(points: terrain.PointList): List<TerrainPoint> {
    val sorted = points.map { it as TerrainPoint }.sortedBy { it.azimuthDeg }
    // With fewer than two points there is no gap to find, and the sorted list is the profile.
    if (sorted.size < 2) {
        return sorted
    }
    var start = 0
    // The wrap-around gap from the last point back to the first. With first 10 and last 350 it is
    // 20. If no inner gap is wider, start stays 0 and the order is unchanged.
    var widest = sorted.first().azimuthDeg + 360f - sorted.last().azimuthDeg
    for (i in 1 until sorted.size) {
        val gap = sorted[i].azimuthDeg - sorted[i - 1].azimuthDeg
        if (gap > widest) {
            widest = gap
            start = i
        }
    }
    // Azimuths 10, 15, 350, 355 have their widest gap (335) before 350, giving 350, 355, 370, 375.
    return sorted.drop(start) + sorted.take(start).map { TerrainPoint.copy(it, it.azimuthDeg + 360f, null, 4) }
}
