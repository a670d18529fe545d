@file:JvmMultifileClass
@file:JvmName("SunShadeScreen")

package app.shade

import app.internal.Preconditions
import app.pipeline.PhotoUploadRequest
import app.ui.bridge.Activity2
import compose.button
import compose.column
import compose.content
import compose.dialog
import compose.group
import compose.rememberState
import compose.text
import compose.textField
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/*
 * The profiles: the traced profile's form on the AR screen (Save, Save & Upload, Export), the saved
 * profiles (the overflow menu's "Saved profiles"), and the upload of a profile with its photos.
 */

/** The states of the profile screens, remembered once in HomeNavHost. */
class ProfileStates(c: p1.o_2) {
    val formOpen = rememberState(c, false)
    /**
     * Starts as "morning" until the form or a loaded profile changes it.
     */
    val cragMode = rememberState(c, "morning")
    val message = rememberState<String?>(c, null)
    val failed = rememberState(c, false)
    val uploadStatus = rememberState<String?>(c, null)
    // What a loaded profile sets: a profile is loaded, and the place is known (the profile's).
    val profileLoaded = rememberState(c, false)
    val placeKnown = rememberState(c, false)
}

/** The AR screen's profile bar: the messages, and the form that saves, uploads or exports the traced profile. */
fun ProfileBar(c: p1.o_2, nav: NavStates, s: RegionStates, p: ProfileStates, activity: b.p_2) {
    column(c) {
        button(c, "Save profile", compose.remember(c) { ResetStateAction(p.formOpen, 19) })
        note(c, 1, p.message.value)
        note(c, 2, p.uploadStatus.value)
        group(c, if (p.formOpen.value == true) 1 else 0) {
            if (p.formOpen.value == true) {
                dialog(c, ResetStateAction(p.formOpen, 4)) {
                    text(c, "Save profile")
                    textField(c, "Route", s.routeName.value as String) { s.routeName.value = it }
                    textField(c, "Region", s.regionName.value as String) { s.regionName.value = it }
                    textField(c, "Crag", s.cragName.value as String) { s.cragName.value = it }
                    content(c, ShadeComposable(activity, s.config, s.routeName, s.regionName, s.cragName, p.formOpen, p.cragMode,
                        nav.selection, s.loadedRouteId, s.loadedTopoNum, s.area, s.loadedAreaId, p.message, p.failed, p.uploadStatus,
                        s.scope, nav.points))
                    button(c, "Export") { exportProfile(activity, nav, s, p) }
                }
            }
        }
    }
}

private fun note(c: p1.o_2, key: Int, line: Any?) {
    // Shown and hidden take opposite keys, e.g. 1 and -1. Notes 1 and 2 therefore never share a
    // group.
    group(c, if (line == null) key else -key) {
        if (line != null) text(c, line as String)
    }
}

/** The saved profiles, newest first, while the overflow menu's "Saved profiles" holds them open; a tap loads one. */
fun SavedProfiles(c: p1.o_2, nav: NavStates, s: RegionStates, p: ProfileStates, activity: b.p_2) {
    group(c, if (nav.profilesOpen.value == true) 1 else 0) {
        if (nav.profilesOpen.value == true) {
            val close = ResetStateAction(nav.profilesOpen, 4)
            dialog(c, close) {
                text(c, "Saved profiles")
                // listFiles() is null before the folder exists, so orEmpty shows an empty list
                // instead of failing.
                val files = File(activity.filesDir, "profiles").listFiles().orEmpty().sortedWith(OrderingComparator(0))
                // Each entry pairs the file's full name with its name without ".json".
                content(c, SavedProfilesContent(files.map { Pair(it.name, it.nameWithoutExtension) }, activity, nav.points,
                    nav.profilesOpen, s.regionName, s.cragName, s.routeName, p.cragMode, nav.latitude, nav.longitude, p.profileLoaded,
                    p.placeKnown, s.loadedRouteId, s.loadedTopoNum, s.loadedAreaId, s.crag, nav.selection, s.region, s.area,
                    p.message, p.failed))
                button(c, "Close", close)
            }
        }
    }
}

/** Writes the form's profile, as Save would write it, to Download/SunAR (JsonDownloadExporter). */
private fun exportProfile(activity: b.p_2, nav: NavStates, s: RegionStates, p: ProfileStates) {
    // A chosen route's id and topo number win over a loaded profile's, and a chosen area's id wins
    // over the loaded one.
    val route = nav.selection.value as CragRoute?
    val area = s.area.value as CragArea?
    val region = s.regionName.value as String
    val crag = s.cragName.value as String
    // For example, "Blue Mountains", "Crag A" and "Route 1" give
    // "blue-mountains-crag-a-route-1.json". Each run of non-letters and non-digits becomes one
    // dash.
    val name = profileFileName(region, crag, s.routeName.value as String)
    // crag_mode is added after profileJson. put with a null mode leaves the key out, as putOpt
    // does when saving.
    val json = profileJson(nav.points, s.routeName.value as String, region, crag, route?.id ?: s.loadedRouteId.value as Long?,
        route?.topoNum ?: s.loadedTopoNum.value as String?, area?.areaId ?: s.loadedAreaId.value as Long?)
        .put("crag_mode", p.cragMode.value).toString()
    s.scope.launch {
        // The write runs on the IO dispatcher. Any exception or a null result becomes null, which
        // shows "Export failed".
        val written = withContext(Dispatchers.IO) {
            runCatching { JsonDownloadExporter(activity, name, json, null).invoke(this, null) }.getOrNull()
        }
        // withContext returns to the scope's own dispatcher, so the message is set there.
        p.message.value = if (written != null) "Profile exported to Download/SunAR/$name" else "Export failed"
    }
}

/** A profile's file name: its region, crag and route in lower case, words joined by '-'. */
private fun profileFileName(region: String, crag: String, route: String): String =
    "$region $crag $route".lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }.joinToString("-") + ".json"

/** The profile as ProfileLoader reads it (crag_mode apart); the place and zone are SunExposure's. */
private fun profileJson(points: List<*>, route: String, region: String, crag: String, routeId: Long?, topoNum: String?,
    areaId: Long?): JSONObject {
    val capture = JSONArray()
    // A missing image is written as an empty string, so every point keeps the imagePath key.
    for (point in points) {
        point as TerrainPoint
        capture.put(JSONObject().put("az", point.azimuthDeg.toDouble()).put("alt", point.altitudeDeg.toDouble())
            .put("imagePath", point.imagePath ?: "").put("roll", point.rollDeg.toDouble()))
    }
    // lat, lon and timezone come from SunExposure, not from the form. putOpt leaves out a null
    // route id, topo number or area id.
    return JSONObject().put("region", region).put("crag", crag).put("route", route).put("lat", SunExposure.latitude)
        .put("lon", SunExposure.longitude).put("timezone", SunExposure.zone.id).put("capture_points", capture)
        .putOpt("theCragId", routeId).putOpt("topoNum", topoNum).putOpt("theCragAreaId", areaId)
}

/** Writes the profile under files/profiles (the saved profiles); the file's name. */
fun saveProfileLocally(activity: b.p_2, points: List<*>, route: String, region: String, crag: String, cragMode: String?,
    routeId: Long?, topoNum: String?, areaId: Long?): Any {
    val dir = File(activity.filesDir, "profiles")
    // mkdirs creates the folder on the first save, and its result is not checked. writeText throws
    // if the folder is still missing.
    dir.mkdirs()
    // The name comes only from region, crag and route, so saving the same three again replaces
    // that file.
    val file = File(dir, profileFileName(region, crag, route))
    file.writeText(profileJson(points, route, region, crag, routeId, topoNum, areaId).putOpt("crag_mode", cragMode).toString())
    return file.name
}

/** Sets a Boolean state (the save failed). */
fun setSaveFailed(state: androidx.compose.runtime.MutableState<in Boolean>, value: Boolean) {
    state.value = value
}

/** Deletes the stored terrain images (the camera frames of the traced points, SaveTerrainImage) but those a saved profile names. */
fun clearTerrainImages(context: android.content.Context) {
    // A profile that cannot be read, or that has no capture_points, protects no images.
    val saved = File(context.filesDir, "profiles").listFiles().orEmpty().flatMap { file ->
        val points = runCatching { JSONObject(file.readText()).getJSONArray("capture_points") }.getOrNull() ?: JSONArray()
        (0 until points.length()).map { points.optJSONObject(it)?.optString("imagePath") }
    }.toSet()
    // An image is kept only on an exact path match with a saved imagePath. deleteRecursively also
    // removes any subfolder.
    File(context.filesDir, "terrain_images").listFiles().orEmpty().filter { it.path !in saved }.forEach { it.deleteRecursively() }
}

/**
 * Uploads the profile to the server (POST /api/<atlas>/upload-profile, with the atlas key), then each
 * point's photo (PhotoUploadRequest); the result counts the photos the server took. RegionSyncJob
 * calls it (the activity and the flag it passes play no part); its steps run on LoadProfileContinuation.
 */
@JvmName("uploadProfileAndPhotos")
suspend fun uploadProfile(activity: Activity2?, config: ServerConfig?, points: List<*>?, route: String?, region: String?,
    crag: String?, refresh: Boolean, routeId: Long?, topoNum: String?, areaId: Long?): UploadResult =
    suspendCoroutineUninterceptedOrReturn {
        @Suppress("UNCHECKED_CAST")
        uploadProfileStep(activity, config, points, route, region, crag, refresh, routeId, topoNum, areaId, it as Continuation<Any?>)
    }

/**
 * uploadProfile's steps on its state object: label 0 sends the profile, 1 reads the server's answer,
 * 2 sends the next photo. Each send runs on the IO dispatcher; when it suspends, the state object
 * resumes this function (LoadProfileContinuation.invokeSuspend), which goes on at its label.
 */
@JvmName("uploadProfile")
fun uploadProfileStep(activity: Activity2?, config: ServerConfig?, points: List<*>?, route: String?, region: String?,
    crag: String?, refresh: Boolean, routeId: Long?, topoNum: String?, areaId: Long?, continuation: Continuation<Any?>): Any? {
    // A set high bit in label marks a resume through this function: it is cleared, and the same
    // state object goes on. Any other continuation gets a fresh state.
    val state = if (continuation is LoadProfileContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.also { it.label -= Int.MIN_VALUE }
    } else {
        LoadProfileContinuation(continuation)
    }
    var result = state.result
    try {
        while (true) {
            when (state.label) {
                0 -> {
                    // points, route, region and crag must be non-null here. A null throws, and the
                    // catch turns it into a failed result.
                    val document = profileJson(points!!, route!!, region!!, crag!!, routeId, topoNum, areaId).toString()
                    state.target = config
                    state.items = points
                    state.region = region
                    state.crag = crag
                    // The slug is the file name without ".json", e.g.
                    // "blue-mountains-crag-a-route-1".
                    state.slug = profileFileName(region, crag, route).removeSuffix(".json")
                    // label is set before the send, so a suspended send resumes at the answer
                    // step.
                    state.label = 1
                    result = onIo(state) { post(config!!, "upload-profile", document.toByteArray()) }
                }
                1 -> {
                    // Rethrows a failure the send resumed with, so it lands in the catch below.
                    Preconditions.throwOnFailure(result)
                    // Any answer outside 200..299, e.g. 401 or 500, stops before any photo is
                    // sent.
                    if (result as Int !in 200..299) {
                        return UploadResult("Upload failed: the server answered $result", false)
                    }
                    // The count of photos the server took, shared with every PhotoUploadRequest
                    // and printed at the end.
                    state.reference = Ref.IntRef()
                    state.iterator = state.items.iterator()
                    // Starts at -1, so the first point's index becomes 0.
                    state.index = -1
                    state.label = 2
                    // A Unit result lets the photo step's throwOnFailure pass on the first entry.
                    result = Unit
                }
                else -> {
                    Preconditions.throwOnFailure(result)
                    if (!state.iterator.hasNext()) {
                        return UploadResult("Profile uploaded (${state.crag}, ${state.region}): ${state.reference.element} of ${state.count} photos", true)
                    }
                    val point = state.iterator.next() as TerrainPoint
                    // index counts every point, with or without an image, so it stays the point's
                    // position in the list. A point without an image path is skipped before count
                    // grows.
                    state.index++
                    val file = File(point.imagePath ?: continue)
                    state.count++
                    // A photo missing on disk is counted but not sent.
                    if (!file.exists()) continue
                    state.capturePoint = point
                    // label stays 2, so each resume moves on to the next point.
                    result = onIo(state) { PhotoUploadRequest(state.target, point, state.reference, file.readBytes(), state.slug, state.index).invoke() }
                }
            }
            // Only a suspended send leaves. Otherwise the loop goes straight on at the current
            // label.
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
        }
    } catch (e: Exception) {
        // Any exception, from the network or from a missing argument, becomes a failed result
        // instead of reaching the caller.
        return UploadResult("Upload failed: " + e.message, false)
    }
}

/** Runs the block on the IO dispatcher with the state object as its completion: its result, or COROUTINE_SUSPENDED. */
private fun onIo(state: LoadProfileContinuation, block: suspend () -> Any?): Any? =
    (suspend { withContext(Dispatchers.IO) { block() } }).startCoroutineUninterceptedOrReturn(state)

/** POSTs the JSON body to /api/<atlas>/<path> with the atlas key; the response code. */
private fun post(config: ServerConfig, path: String, body: ByteArray): Int {
    // Always HTTPS, to the configured host.
    val conn = URL("https://${config.host}/api/${config.atlas}/$path").openConnection() as HttpURLConnection
    conn.requestMethod = "POST"
    conn.setRequestProperty("Content-Type", "application/json")
    conn.setRequestProperty("X-API-Key", config.apiKey)
    conn.doOutput = true
    // 15 s to connect and 15 s to read. A timeout throws, and the upload fails.
    conn.connectTimeout = 15000
    conn.readTimeout = 15000
    conn.outputStream.use { it.write(body) }
    // The status is read once the body is written. The response body itself is never read.
    return conn.responseCode
}
