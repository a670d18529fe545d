@file:JvmMultifileClass
@file:JvmName("SunShadeScreen")

package app.shade

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import app.bridge.ProviderFactory
import app.ui.bridge.Activity2
import compose.disposableEffect
import compose.group
import compose.launchedEffect
import compose.rememberState
import compose.text

/*
 * The user's location: the location permission (asked once, read again on every resume, the app's
 * settings where it was refused) and the fixes (LocationSensorTask variant 2) that move the place
 * used for the sun and the navigation's latitude and longitude.
 */

/**
 * The location states, remembered once in HomeNavHost: the permission's granted flag and the fix's
 * accuracy. Whether the place is known and whether a loaded profile holds it (fixes then leave it)
 * are the profile states'.
 */
class LocationStates(c: p1.o_2, activity: b.p_2) {
    /**
     * Read once, on first composition. Afterwards the launcher's result writes the answer back.
     */
    val granted = rememberState(c, activity.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    val accuracy = rememberState(c, -1f)
    val launcher = compose.remember(c) {
        (activity as Activity2).activityResultRegistry.register("location_permission", ActivityResultContracts.RequestPermission()) { granted.value = it }
    }
}

/** The permission asked once (unless granted) and read on every resume; the fixes while it is granted. */
fun LocationEffects(c: p1.o_2, activity: b.p_2, nav: NavStates, s: LocationStates, p: ProfileStates) {
    // Unregisters the launcher when the host leaves the composition.
    disposableEffect(c, s.launcher) { { s.launcher.unregister() } }
    launchedEffect(c, Unit) { PermissionRequester(s.launcher, s.granted, null, 1).invoke(this, null) }
    disposableEffect(c, Unit) { disposer(SessionOpener(activity, s.granted).invoke(p1.e0_2.INSTANCE)) }
    val client = compose.remember(c) { ProviderFactory.create(activity) }
    // Keyed by the granted flag. A change disposes the old fix task and starts a new one, so fixes
    // begin as soon as the permission is given.
    disposableEffect(c, s.granted.value) {
        disposer(LocationSensorTask(client, s.granted, p.profileLoaded, nav.latitude, nav.longitude, s.accuracy, p.placeKnown).invoke(p1.e0_2.INSTANCE))
    }
}

/** Where the location comes from; where the permission is refused, the way to it (ask again or the app's settings). */
fun LocationStatus(c: p1.o_2, activity: b.p_2, s: LocationStates, p: ProfileStates) {
    val granted = s.granted.value == true
    val accuracy = s.accuracy.value as Float
    // The first matching line wins: a loaded profile outranks the permission, and both outrank the
    // fix.
    text(c, when {
        p.profileLoaded.value == true -> "Location: the loaded profile's place"
        !granted -> "Location: permission not granted"
        p.placeKnown.value != true -> "Location: no fix yet"
        // A negative accuracy (the -1 start value) means none is known, so none shows. Otherwise
        // it is rounded, e.g. 12.6 shows as "±13 m".
        accuracy < 0 -> "Location: live"
        else -> "Location: live (\u00b1" + Math.round(accuracy) + " m)"
    })
    group(c, if (granted) 1 else 0) {
        if (!granted) {
            val action = compose.remember(c) { ActionRunnable(activity as Activity2, s.launcher) }
            m1.b1_2.d(action, null, false, null, null, null, ServerConfigStore.`lambda$_1951053731`, c, 805306374)
        }
    }
}
