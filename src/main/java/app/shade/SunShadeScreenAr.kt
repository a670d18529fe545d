@file:JvmMultifileClass
@file:JvmName("SunShadeScreen")

package app.shade

import android.content.pm.PackageManager
import android.graphics.Paint
import android.hardware.GeomagneticField
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.bridge.Activity2
import compose.button
import compose.column
import compose.content
import compose.dialog
import compose.disposableEffect
import compose.group
import compose.launchedEffect
import compose.rememberScope
import compose.rememberState
import compose.row
import compose.text
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime

/*
 * The AR camera screen (CAMERA_AR): the camera preview with the compass overlay (the sun's paths of
 * the solstices and of today over the traced terrain), the heading from the orientation sensors,
 * the capture of terrain points in trace mode and the list of the points.
 */

/** Focal length over the long side of the camera image: a phone's main camera, about 27 mm equivalent (guess). */
private const val FOCAL_SCALE = 0.75f

/** The camera image's long side over its short side (a 4:3 sensor): the part of it that FILL_CENTER shows. */
private const val SENSOR_ASPECT = 4f / 3f

/** The AR screen's own states, remembered while it shows. */
private class ArStates(c: p1.o_2, activity: b.p_2) {
    /**
     * Read once, on first composition. Afterwards only the launcher's result and the resume check
     * change it.
     */
    val cameraGranted = rememberState(c, activity.checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    val cameraError = rememberState<String?>(c, null)
    val previewView = rememberState<n0.k_2?>(c, null)
    /**
     * Stays -1 until the sensor task reports an accuracy.
     */
    val accuracy = rememberState(c, -1)
    /**
     * Null until the first sensor reading. With no matrix there is no projector, and the overlay
     * gets null.
     */
    val rotationMatrix = rememberState<FloatArray?>(c, null)
    val azimuth = rememberState(c, 0f)
    val pitch = rememberState(c, 0f)
    val clampedPitch = rememberState(c, 0f)
    val roll = rememberState(c, 0f)
    val headingOffset = rememberState(c, 0f)
    val selected = rememberState(c, 0)
    val navigatorOpen = rememberState(c, false)
    val traceHelp = rememberState(c, false)
}

/** The sun's paths of the June and December solstices and of today, at the place the app uses. */
private class SunSeries(val today: LocalDate) {
    /**
     * The 21st of June and of December stand for the solstices, taken in today's year.
     */
    val june: SunArcData = SunExposure.computeSunDay(LocalDate.of(today.year, 6, 21))
    val december: SunArcData = SunExposure.computeSunDay(LocalDate.of(today.year, 12, 21))
    val day: SunArcData = SunExposure.computeSunDay(today)

    /** Where the sun is now: today's path point nearest to now, none while the sun is down. */
    fun sunNow(now: ZonedDateTime): SunPoint? = day.getPoints().map { it as SunPoint }
        .filter { !now.isBefore(it.time.minusMinutes(8)) && !now.isAfter(it.time.plusMinutes(8)) }
        .minByOrNull { Duration.between(it.time, now).abs() }
}

internal fun ArCameraScreen(c: p1.o_2, nav: NavStates, activity: b.p_2) {
    val ar = ArStates(c, activity)
    val points = nav.points
    // The sun's paths and the magnetic declination of the place, anew when it moves (a fix, a loaded profile).
    val place = nav.latitude.value to nav.longitude.value
    // Keyed by the navigation's coordinate pair, but the arcs read SunExposure's place. Both must
    // move together for the key to mean a new place.
    val sun = compose.remember(c, place) { SunSeries(LocalDate.now(SunExposure.zone)) }
    val declination = compose.remember(c, place) {
        // Altitude is 0 m and the time is now. The declination is in degrees, positive east of
        // true north.
        GeomagneticField(SunExposure.latitude.toFloat(), SunExposure.longitude.toFloat(), 0f, System.currentTimeMillis()).declination
    }
    // Rebuilt only when the declination changes. The manual offset is read through its state, so
    // the offset needs no key.
    val heading = compose.remember(c, declination) { p1.b_2.l(SunAngleAction(ar.azimuth, declination, ar.headingOffset)) }
    // The camera looks up as the pitch goes down.
    val altitude = compose.remember(c) { p1.b_2.l(FloatStepAction(ar.clampedPitch, 0)) }
    // The camera permission is asked when the screen opens (unless granted) and read again on every resume.
    val launcher = compose.remember(c) {
        (activity as Activity2).activityResultRegistry.register("camera_permission", ActivityResultContracts.RequestPermission()) { ar.cameraGranted.value = it }
    }
    // Unregisters the launcher when the screen leaves the composition, so the registry keeps no
    // callback to a gone screen.
    disposableEffect(c, launcher) { { launcher.unregister() } }
    // Keyed by Unit, so the request runs once each time the screen enters.
    launchedEffect(c, Unit) { PermissionRequester(launcher, ar.cameraGranted, null, 0).invoke(this, null) }
    // disposer casts the effect's result only at dispose time, so a wrong result type fails on
    // leaving the screen, not on entering.
    disposableEffect(c, Unit) { disposer(ShadeFunction(activity, activity, ar.cameraGranted).invoke(p1.e0_2.INSTANCE)) }
    disposableEffect(c, Unit) {
        disposer(LocationSensorTask(activity, ar.accuracy, ar.rotationMatrix, ar.azimuth, ar.pitch, ar.clampedPitch, ar.roll).invoke(p1.e0_2.INSTANCE))
    }
    // The projector's bearing correction is the declination plus the manual offset, e.g. 2.5° with
    // -0.5° gives 2.0°.
    val matrix = ar.rotationMatrix.value as FloatArray?
    val projector = if (matrix == null) null else Projector(matrix, (declination + ar.headingOffset.g()).toDouble(), FOCAL_SCALE, SENSOR_ASPECT)
    val scope = rememberScope(c)
    // Not remembered, so it is rebuilt on every recomposition with the current states.
    val capture = AddTerrainPointAction(nav.traceMode, points, compose.ComposeView.of(activity), scope, ar.previewView, heading, altitude, ar.roll, activity)
    column(c) {
        text(c, "AR camera")
        val granted = ar.cameraGranted.value == true
        group(c, if (granted) 1 else 0) {
            if (granted) {
                val onView = compose.remember(c) { ValueSetter(ar.previewView, 0) }
                val onError = compose.remember(c) { BindError(ar.cameraError) }
                content(c, ShadeDispatchLambda(null, onView, onError, 0, 1))
                val error = ar.cameraError.value as String?
                group(c, if (error == null) 0 else 1) { if (error != null) text(c, error) }
            } else {
                text(c, "The camera permission is needed to trace the terrain.")
                button(c, "Allow Camera") { PermissionRequester(launcher, ar.cameraGranted, null, 0).invoke(scope, null) }
            }
        }
        // sunNow keeps today's points within 8 minutes of now, both ends included, and picks the
        // nearest. At 10:07, for instance, the 10:00 point (7 min off) beats the 10:15 point (8
        // min off). Shadow intervals are recomputed for the current points on every recomposition.
        content(c, TerrainOverlayLambda(sun.june, sun.december, sun.day, sun.sunNow(ZonedDateTime.now(SunExposure.zone)), points,
            SunExposure.findShadowIntervals(sun.today, points), projector, heading.value as Float, nav.traceMode.value == true, capture, null, 0))
        text(c, "Heading " + degrees(heading.value) + "  Pitch " + degrees(altitude.value) + "  Roll " + degrees(ar.roll.value))
        row(c) {
            // The offset also feeds the projector, so these buttons shift the printed heading and
            // the drawn overlay together.
            button(c, "-0.5°", compose.remember(c) { FloatStepAction(ar.headingOffset, 4) })
            text(c, "Offset " + degrees(ar.headingOffset.value))
            button(c, "+0.5°", compose.remember(c) { FloatStepAction(ar.headingOffset, 2) })
            button(c, "Reset", compose.remember(c) { FloatStepAction(ar.headingOffset, 3) })
        }
        row(c) {
            button(c, "Trace: " + if (nav.traceMode.value == true) "on" else "off", compose.remember(c) { AtlasActionTask(nav.traceMode, activity, ar.traceHelp) })
            text(c, "Points: " + points.size)
            group(c, if (points.isEmpty()) 0 else 1) {
                // The Points button shows only while there are points to step through.
                if (points.isNotEmpty()) button(c, "Points", compose.remember(c) { ResetStateAction(ar.navigatorOpen, 19) })
            }
        }
        // Trace mode's help, the first time it is turned on.
        group(c, if (ar.traceHelp.value == true) 1 else 0) {
            if (ar.traceHelp.value == true) {
                dialog(c, compose.remember(c) { ResetStateAction(ar.traceHelp, 1) }) {
                    text(c, "Trace mode: aim the centre of the view at the horizon above the route and tap Add point at each point along it.")
                    // The dialog's content closes through the same traceHelp state as its dismiss.
                    content(c, compose.remember(c) { ActionComposer(ar.traceHelp, 1) })
                }
            }
        }
        // The test index < size keeps PointNavigator from reading past the end when the selection
        // outlives a removed point.
        val index = ar.selected.getIntValue()
        group(c, if (ar.navigatorOpen.value == true && index < points.size) 1 else 0) {
            if (ar.navigatorOpen.value == true && index < points.size) {
                val onSelect = compose.remember(c) { SelectPoint(ar.selected) }
                val onDelete = compose.remember(c) { ShadeFunction(points, ar.navigatorOpen, ar.selected, 2) }
                val onClose = compose.remember(c) { ResetFlagAction(ar.navigatorOpen, 0) }
                content(c, ShadeCallback(points, index, onSelect, onDelete, onClose, 0, 0))
            }
        }
    }
}

/** An effect's result (EffectDisposer and the like) as the dispose step of disposableEffect. */
internal fun disposer(result: Any?): () -> Unit = { (result as p1.d0_2).a() }

/**
 * Locale.ROOT keeps the decimal point a dot on every device, e.g. "12.5°". Adding 0f turns -0.0
 * into 0.0, so "-0.0°" never shows.
 */
private fun degrees(value: Any?): String = String.format(java.util.Locale.ROOT, "%.1f°", (value as Number).toFloat() + 0f)

/** The camera binding's failure: its message shows on the screen. */
private class BindError(val message: p1.f1_2) : (Any?, Any?) -> Any? {
    override fun invoke(text: Any?, error: Any?): Any? {
        // Only the text reaches the screen.
        message.value = text
        return Unit
    }
}

/** Selects the point at the index it gets (PointNavigator's previous and next). */
private class SelectPoint(val selected: p1.f1_2) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // The argument must be an Int. It becomes the selected index as it stands.
        selected.h(p as Int)
        return Unit
    }
}

/** The AR camera view: a PreviewView, handed to onView and bound to the camera once the provider is ready (ShadeFunction kind 0). */
fun EmbeddedView(modifier: b2.r_2?, onView: (Any?) -> Any?, onError: (Any?, Any?) -> Any?, composer: p1.o_2, changed: Int) {
    val c = composer
    // The camera is bound against this lifecycle owner, taken from the composition local.
    val owner = compose.local(c, androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as androidx.lifecycle.LifecycleOwner
    // Remembered with no key, so an onView or onError passed after the first composition is not
    // picked up.
    val factory = compose.remember(c) { ShadeFunction(onView, owner, onError, 0) }
    compose.androidView(c, modifier, factory)
}

/**
 * The compass overlay: CompassRenderer draws the horizon, the sun's paths, the sun and the traced
 * terrain over the preview; in trace mode the reticle marks the centre and the capture adds the point
 * it aims at.
 */
fun TerrainOverlay(primary: SunArcData, secondary: SunArcData, tertiary: SunArcData, marker: SunPoint?, trail: z1.p_2, bands: List<*>,
                   projector: Projector?, heading: Float, tracing: Boolean, onCapture: () -> Any?, modifier: b2.r_2?,
                   composer: p1.o_2, changed: Int) {
    val c = composer
    compose.box(c, modifier) {
        // The compass is drawn first, so the reticle and the button sit above it.
        s6.bf.a(0, null, CompassRenderer(projector, heading, primary, secondary, tertiary, bands, marker, trail), c)
        group(c, if (tracing) 1 else 0) {
            if (tracing) {
                s6.bf.a(0, null, compose.remember(c) { ShadeDialDrawer(i2.s_2.d) }, c)
                button(c, "Add point", onCapture)
            }
        }
    }
}

/** Steps through the traced points: the one selected, the way to the previous and next, its deletion, and closing. */
fun PointNavigator(points: points.PointList, index: Int, onSelect: (Any?) -> Any?, onDelete: (Any?) -> Any?,
                   onClose: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = composer as p1.o_2
    // The caller must keep index in 0 until size, or this lookup throws.
    val point = points[index] as TerrainPoint
    column(c) {
        // Shown one-based: index 0 of 3 points reads "Point 1 of 3".
        text(c, "Point " + (index + 1) + " of " + points.size)
        text(c, "Bearing " + degrees(point.azimuthDeg) + "  Pitch " + degrees(point.altitudeDeg) + "  Roll " + degrees(point.rollDeg))
        text(c, if (point.imagePath == null) "No image" else "Image " + File(point.imagePath).name)
        row(c) {
            // Previous shows only after the first point and Next only before the last, so a single
            // point shows neither.
            group(c, if (index > 0) 1 else 0) {
                if (index > 0) button(c, "Previous", OffsetAction(onSelect, index, 0))
            }
            group(c, if (index < points.size - 1) 1 else 0) {
                if (index < points.size - 1) button(c, "Next", OffsetAction(onSelect, index, 2))
            }
            button(c, "Delete", OffsetAction(onDelete, index, 1))
            button(c, "Close", onClose)
        }
    }
}

/** The sun's path as a line through its points, each through the projector; the points it drops are left out. */
fun drawRoutePath(scope: k2.d_2, points: List<*>, projector: Projector, width: Float, height: Float, colour: Long, pathEffect: i2.j_2?) {
    val path = i2.l_2.a()
    var moved = false
    for (point in points) {
        point as SunPoint
        // A point the projector drops (null) is skipped, and the line joins its neighbours
        // straight across the gap.
        val at = projector.project(point.azimuthDeg, point.altitudeDeg, width, height) ?: continue
        // The first projected point starts the path, and each later one extends it.
        if (moved) path.c(k2.d_2.x(at.a), k2.d_2.y(at.a)) else path.d(k2.d_2.x(at.a), k2.d_2.y(at.a))
        moved = true
    }
    // With no point on screen, nothing is drawn.
    if (moved) {
        k2.d_2.m(scope, path, colour, k2.h(3f, 4f, 0, 0, pathEffect, 0), 52)
    }
}

/** The hour marks of a sun path: a dot and the hour at each point that projects onto the screen. */
fun drawTimeLabels(scope: k2.d_2, markers: List<*>, projector: Projector, width: Float, height: Float, colour: Long) {
    val paint = Paint()
    // toInt keeps the Long's low 32 bits as the paint's colour.
    paint.color = colour.toInt()
    paint.textSize = 28f
    paint.textAlign = Paint.Align.CENTER
    paint.isAntiAlias = true
    for (marker in markers) {
        marker as SunPoint
        val at = projector.project(marker.azimuthDeg, marker.altitudeDeg, width, height) ?: continue
        k2.d_2.k(scope, colour, 6f, at.a, null, 120)
        // The label is the hour in the place's zone, whatever the device's zone, e.g. "14" for
        // 14:00 there.
        val hour = marker.time.withZoneSameInstant(SunExposure.zone).hour.toString()
        // The text sits 14 px above the centre of a dot of radius 6 px, so it clears the dot.
        i2.d_2.a(scope.C().r()).drawText(hour, k2.d_2.x(at.a), k2.d_2.y(at.a) - 14f, paint)
    }
}

/** Deletes a terrain point's stored frame (none for a point without one). */
fun deleteTerrainImage(path: String?) {
    // A point without an image has a null path, and nothing is deleted. delete's result is not
    // read, so a missing file raises no error.
    if (path != null) {
        File(path).delete()
    }
}
