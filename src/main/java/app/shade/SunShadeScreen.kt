@file:JvmMultifileClass
@file:JvmName("SunShadeScreen")

package app.shade

import compose.button
import compose.column
import compose.content
import compose.dropdownMenu
import compose.group
import compose.local
import compose.rememberState
import compose.row
import compose.text

/*
 * The app's main screen: the navigation over ShadeScreen (HOME, SHADE_INFO, CAMERA_AR) with its top
 * bar and overflow menu. SHADE_INFO shows one page, chosen by the page state that ToggleAction
 * writes: "about", "sun" (the sun path), and the pages that the other screen files add.
 */

/** The states of the navigation, remembered once in HomeNavHost. */
class NavStates(c: p1.o_2) {
    val screen = rememberState(c, ShadeScreen.HOME)
    val page = rememberState<String?>(c, null)
    val menuOpen = rememberState(c, false)
    val selection = rememberState<Any?>(c, null)
    val traceMode = rememberState(c, false)
    val profilesOpen = rememberState(c, false)
    val points = compose.remember(c) { androidx.compose.runtime.snapshots.SnapshotStateList() }
    val latitude = rememberState(c, SunExposure.latitude)
    val longitude = rememberState(c, SunExposure.longitude)
}

fun HomeNavHost(changed: Int, composer: androidx.compose.runtime.Composer) {
    val c = composer as p1.o_2
    val activity = local(c, androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as b.p_2
    // Compose matches remembered state by call position, so these calls must keep their order and
    // never become conditional.
    val nav = NavStates(c)
    val regions = RegionStates(c, activity, nav)
    val profiles = ProfileStates(c)
    val location = LocationStates(c, activity)
    LocationEffects(c, activity, nav, location, profiles)
    val screen = nav.screen.value as ShadeScreen
    // Back leaves SHADE_INFO and CAMERA_AR for HOME; on HOME it is the activity's own back.
    val toHome = compose.remember(c) { ResetStateAction(nav.screen, 21) }
    // Enabled only away from HOME, so on HOME the back press is not taken from the activity.
    app.internal.ToggleableCallback.compose(screen != ShadeScreen.HOME, toHome, c, 0)
    column(c) {
        TopBar(c, nav, activity, screen, toHome, regions)
        // Keying by the screen's ordinal gives each screen its own group. Its remembered state is
        // dropped when another screen shows.
        group(c, screen.ordinal) {
            when (screen) {
                ShadeScreen.HOME -> { HomeContent(c, nav); RegionHome(c, regions, activity) }
                ShadeScreen.SHADE_INFO -> InfoPage(c, nav, activity, regions, location, profiles)
                ShadeScreen.CAMERA_AR -> { ArCameraScreen(c, nav, activity); ProfileBar(c, nav, regions, profiles, activity) }
            }
        }
        // This sits outside the screen's group, so the saved-profiles dialog can open over any
        // screen.
        SavedProfiles(c, nav, regions, profiles, activity)
    }
}

private fun TopBar(c: p1.o_2, nav: NavStates, activity: b.p_2, screen: ShadeScreen, toHome: ResetStateAction, regions: RegionStates) {
    row(c) {
        // HOME uses key 0 and the other screens key 1, so the back button's remembered action
        // lives only in the non-HOME group.
        group(c, if (screen == ShadeScreen.HOME) 0 else 1) {
            if (screen != ShadeScreen.HOME) {
                button(c, "\u2190", compose.remember(c) { DelegatingAction(toHome, 0) })
            }
        }
        text(c, "SunShade Tracer")
        button(c, "\u22ee", compose.remember(c) { ResetStateAction(nav.menuOpen, 19) })
    }
    val dismiss = compose.remember(c) { ResetFlagAction(nav.menuOpen, 0) }
    dropdownMenu(c, nav.menuOpen.value == true, dismiss) {
        val about = compose.remember(c) { ToggleAction(nav.page, nav.screen, 3) }
        ActionButtonsContent(ActivityNavigationAction(activity, 0), ActivityNavigationAction(activity, 1), about, nav.menuOpen)
            .invoke(a1.v.INSTANCE, c, 0)
        RegionMenu(c, nav, regions, activity)
    }
}

private fun HomeContent(c: p1.o_2, nav: NavStates) {
    column(c) {
        text(c, "Home")
        button(c, "Shade Info", compose.remember(c) { ToggleAction(nav.page, nav.screen, 0) })
        // With nothing chosen ToggleAction opens SHADE_INFO, whose page is then the shade info.
        button(c, "AR Camera", compose.remember(c) { { nav.page.value = null; ToggleAction(nav.selection, nav.screen, 8).invoke() } })
        button(c, "Sun Path", compose.remember(c) { { nav.page.value = "sun"; nav.screen.value = ShadeScreen.SHADE_INFO } })
        button(c, "Servers", compose.remember(c) { ToggleAction(nav.page, nav.screen, 2) })
    }
}

private fun InfoPage(c: p1.o_2, nav: NavStates, activity: b.p_2, regions: RegionStates, location: LocationStates, profiles: ProfileStates) {
    // A null page has hashCode 0, so the shade info page keys as 0. A page's state is dropped when
    // the page changes.
    val page = nav.page.value as String?
    group(c, page.hashCode()) {
        when (page) {
            "about" -> content(c, ShadeDispatchLambda("SunShade Tracer", ServerConfigStore.activeConfig(activity), activity))
            "sun" -> { LocationStatus(c, activity, location, profiles); content(c, ShadeDispatchLambda(nav.latitude, nav.longitude, nav.screen)) }
            "atlas" -> ServersPage(c, activity, regions.config)
            else -> ShadeInfoPage(c, regions, activity)
        }
    }
}

/** The about page: the app, the active server and the app's web pages. */
fun AboutScreen(title: String, config: ServerConfig?, activity: b.p_2, composer: p1.o_2, changed: Int) {
    val c = composer
    column(c) {
        text(c, title)
        // A config with an empty displayName shows its host instead.
        text(c, if (config == null) "No server connected" else "Server: " + config.displayName.ifEmpty { config.host })
        button(c, "Website", compose.remember(c) { ActivityNavigationAction(activity, 0) })
        button(c, "Privacy policy", compose.remember(c) { ActivityNavigationAction(activity, 1) })
    }
}

/** Reads a Boolean state (the getter of a `by mutableStateOf` delegate). */
fun isActive(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value as Boolean
