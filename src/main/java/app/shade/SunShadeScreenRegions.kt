@file:JvmMultifileClass
@file:JvmName("SunShadeScreen")

package app.shade

import app.sync.SyncCoroutine
import compose.button
import compose.column
import compose.content
import compose.dialog
import compose.group
import compose.launchedEffect
import compose.lazyColumn
import compose.rememberScope
import compose.rememberState
import compose.row
import compose.text
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The region screens: the region picker on HOME (load the server's regions, download them, and
 * browse region, crag, area and route) and the shade info page (each region's crags with their sun
 * timelines for the day).
 */

/** The states of the region screens, remembered once in HomeNavHost. */
class RegionStates(c: p1.o_2, activity: b.p_2, nav: NavStates) {
    val scope = rememberScope(c)
    val config = rememberState(c, ServerConfigStore.activeConfig(activity))

    // The picker: the server's region names, the downloaded regions, and the chosen region, crag,
    // area and route (the route is the navigation's selection) with their names.
    val regionNames = rememberState<List<String>>(c, emptyList())
    /**
     * Kept apart from config so RegionHome can tell when the active server's atlas has changed and
     * reload what depends on it.
     */
    val atlas = rememberState(c, (config.value as ServerConfig?)?.atlas)
    /**
     * Starts with the regions already downloaded for that atlas; it is null while no server is
     * active.
     */
    val cragData = rememberState(c, (atlas.value as String?)?.let { CragRegionStore.loadRegions(activity, it) })
    val region = rememberState<CragRegion?>(c, null)
    val crag = rememberState<Crag?>(c, null)
    val area = rememberState<CragArea?>(c, null)
    val route = nav.selection
    val regionName = rememberState(c, "")
    val cragName = rememberState(c, "")
    val routeName = rememberState(c, "")
    val step = rememberState(c, 0)
    val loading = rememberState(c, false)
    val downloadOpen = rememberState(c, false)
    val syncing = rememberState(c, false)

    // The route id, topo number and area id that a loaded profile brings; choosing a region clears them.
    val loadedRouteId = rememberState<Long?>(c, null)
    val loadedTopoNum = rememberState<String?>(c, null)
    val loadedAreaId = rememberState<Long?>(c, null)

    // The shade info page: the region names, their shade data, and what is expanded or loading.
    val shadeNames = rememberState<List<String>>(c, emptyList())
    val shadeMap = rememberState<Map<String, ShadeRegionData>>(c, emptyMap())
    val shadeLoading = rememberState(c, false)
    val expandedRegion = rememberState<String?>(c, null)
    val expandedCrag = rememberState<String?>(c, null)
    val loadingRegion = rememberState<String?>(c, null)
    val anyRouteInSun = rememberState(c, false)
    val selectedRoute = rememberState<String?>(c, null)

    fun loadAction(activity: b.p_2) = SunArcLaunchAction(config.value as ServerConfig?, scope, loading, activity,
        regionNames, cragData, region, crag, area, route, downloadOpen)
}

/** The overflow menu's region items (AtlasScreenContent). */
fun RegionMenu(c: p1.o_2, nav: NavStates, s: RegionStates, activity: b.p_2) {
    AtlasScreenContent(s.config.value as ServerConfig?, s.loadAction(activity), s.scope, activity, nav.menuOpen, s.shadeMap,
        s.expandedRegion, s.shadeLoading, s.shadeNames, nav.traceMode, nav.profilesOpen).invoke(a1.v.INSTANCE, c, 0)
}

/** HOME's region picker. */
fun RegionHome(c: p1.o_2, s: RegionStates, activity: b.p_2) {
    // Another server is active: the regions downloaded of its atlas, and nothing chosen of the one before.
    val atlas = (s.config.value as ServerConfig?)?.atlas
    // Without this reset, a region, crag or route of the previous server's atlas would stay chosen
    // and show against the new server's data.
    if (atlas != s.atlas.value) {
        s.atlas.value = atlas
        s.cragData.value = atlas?.let { CragRegionStore.loadRegions(activity, it) }
        s.regionNames.value = emptyList<String>()
        for (state in listOf(s.region, s.crag, s.area, s.route)) state.value = null
        for (state in listOf(s.regionName, s.cragName, s.routeName)) state.value = ""
    }
    content(c, ShadeScreenLambda(s.config, s.cragData, s.scope, activity, s.regionNames, s.region, s.crag, s.area, s.route,
        s.regionName, s.cragName, s.routeName, s.step, s.loading, s.downloadOpen, s.syncing, s.loadedRouteId,
        s.loadedTopoNum, s.loadedAreaId))
}

/**
 * The region picker: step 0 lists the downloaded regions, 1 the region's crags, 2 the crag's areas,
 * 3 the area's routes (in topo order), 4 shows the chosen route. Loading the server's regions (the
 * menu) opens the list to download them from.
 */
fun RegionSelectorContent(configState: p1.v0_2, cragDataState: p1.v0_2, scope: CoroutineScope, activity: b.p_2,
    regionNames: p1.v0_2, regionState: p1.v0_2, cragState: p1.v0_2, areaState: p1.v0_2, routeState: p1.v0_2,
    regionName: p1.v0_2, cragName: p1.v0_2, routeName: p1.v0_2, stepState: p1.v0_2, loading: p1.v0_2,
    downloadOpen: p1.v0_2, syncing: p1.v0_2, loadedRouteId: p1.v0_2, loadedTopoNum: p1.v0_2, loadedAreaId: p1.v0_2,
    composer: p1.o_2, changed: Int) {
    val c = composer
    val config = configState.value as ServerConfig?
    val data = cragDataState.value as CragData?
    val region = regionState.value as CragRegion?
    val crag = cragState.value as Crag?
    val area = areaState.value as CragArea?
    val route = routeState.value as CragRoute?
    val step = if (region == null) 0 else (stepState as p1.c1_2).intValue
    val intStep = stepState as p1.c1_2
    fun pickRegion(r: CragRegion) = ResetAction(r, regionState, cragState, areaState, routeState, loadedRouteId,
        loadedTopoNum, loadedAreaId, regionName, cragName, routeName, intStep)
    fun pickCrag(cr: Crag) = CragSelectionAction(cr, cragState, areaState, routeState, cragName, routeName, intStep)
    fun pickArea(a: CragArea) = AreaSelectionAction(a, areaState, routeState, cragName, routeName, intStep)
    val clear = {
        for (state in listOf(regionState, cragState, areaState, routeState)) state.value = null
        for (state in listOf(regionName, cragName, routeName)) state.value = ""
        StepRunner(intStep, 0).invoke()
    }
    // Back one step: choosing the step's parent again clears what depended on it.
    val back = {
        when {
            // The order matters: the first case that holds decides, so the deepest chosen level is
            // stepped back from first.
            step == 4 && area != null -> pickArea(area).invoke()
            // From the routes of a crag with only one area, back goes to the region's crags
            // instead of a one-item area list.
            step >= 3 && crag != null && crag.areas.size > 1 -> pickCrag(crag).invoke()
            step >= 2 && region != null -> pickRegion(region).invoke()
            else -> clear()
        }
    }
    // Empty names are left out, so a region "A" and crag "B" with no route give "A / B". An empty
    // path hides Back and Clear in RegionContent.
    val path = listOf(regionName, cragName, routeName).map { it.value as String }.filter { it.isNotEmpty() }.joinToString(" / ")
    column(c) {
        // Download loads the active server's regions and opens the list, as the menu's Load regions does.
        val download = if (config == null) ResetStateAction(downloadOpen, 19) else SunArcLaunchAction(config, scope, loading,
            activity, regionNames, cragDataState, regionState, cragState, areaState, routeState, downloadOpen)
        RegionContent(loading, syncing, download, back, path, clear, c, 0)
        // Keyed by step, so each step's buttons form their own group and are not matched against
        // another step's.
        group(c, step) {
            when (step) {
                0 -> {
                    content(c, NameLabelLambda(config, 0))
                    for (r in data?.regions.orEmpty()) {
                        // Keyed by the name's hash, so each button keeps its identity when the
                        // list changes.
                        group(c, r.name.hashCode()) { button(c, r.name, pickRegion(r)) }
                    }
                }
                1 -> {
                    content(c, NameLabelLambda(config, 1))
                    // Safe to unwrap here: step is 1 or more only while a region is chosen.
                    for (cr in region!!.crags) {
                        group(c, cr.name.hashCode()) { button(c, cr.name, pickCrag(cr)) }
                    }
                }
                2 -> {
                    text(c, "Area")
                    for (a in crag!!.areas) {
                        group(c, a.name.hashCode()) { button(c, a.name, pickArea(a)) }
                    }
                }
                3 -> {
                    content(c, NameLabelLambda(config, 2))
                    // A missing area gives an empty list instead of failing.
                    for (r in area?.routes.orEmpty()) {
                        group(c, r.id.hashCode()) { button(c, routeLabel(r), LoadRegionsTask(r, routeState, routeName, intStep)) }
                    }
                }
                else -> text(c, if (route == null) "" else routeLabel(route) + (route.sector?.let { " \u00b7 $it" } ?: ""))
            }
        }
        // The key follows the flag, so the dialog enters and leaves composition as a whole.
        group(c, if (downloadOpen.value == true) 1 else 0) {
            if (downloadOpen.value == true) {
                dialog(c, ResetStateAction(downloadOpen, 4)) {
                    content(c, RegionDownloadLambda(configState, scope, activity, regionNames, cragDataState, downloadOpen, syncing, downloadOpen))
                    content(c, DownloadBarLambda(downloadOpen, cragDataState))
                }
            }
        }
    }
}

/**
 * Missing parts are dropped, so topo number "12", name "Arete" and no grade give "12 Arete".
 */
private fun routeLabel(r: CragRoute) = listOfNotNull(r.topoNum, r.name, r.grade).joinToString(" ")

/**
 * The picker's bar: the chosen path, the loading and syncing flags, and the actions that open the
 * list of regions to download, go back a step and clear the choice.
 */
fun RegionContent(loadingState: p1.MutableState<*>, syncingState: p1.MutableState<*>, onDownload: () -> Any?, onBack: () -> Any?,
    path: String, onClear: () -> Any?, composer: p1.o_2, changed: Int) {
    val c = composer
    column(c) {
        row(c) {
            text(c, path)
            button(c, "Download", onDownload)
            group(c, if (path.isEmpty()) 0 else 1) {
                if (path.isNotEmpty()) {
                    button(c, "Back", onBack)
                    button(c, "Clear", onClear)
                }
            }
        }
        group(c, if (loadingState.value == true) 1 else 0) {
            if (loadingState.value == true) text(c, "Loading regions\u2026")
        }
        group(c, if (syncingState.value == true) 1 else 0) {
            if (syncingState.value == true) text(c, "Syncing\u2026")
        }
    }
}

/**
 * The shade info page: the regions with shade data; an expanded region shows the hour axis and its
 * crags as tiles with their sun timelines (all routes in sun, or any route in sun); an expanded
 * crag shows its routes. The cached data shows at once and the region list is then fetched (kind 3
 * of SyncCoroutine); a region without data is downloaded when expanded.
 */
fun ShadeInfoPage(c: p1.o_2, s: RegionStates, activity: b.p_2) {
    val config = s.config.value as ServerConfig?
    launchedEffect(c, config) {
        if (config != null) {
            SyncCoroutine(SyncCoroutine.KIND_LOAD_SHADE, config, activity, s.shadeMap, s.shadeLoading, s.shadeNames).run(this)
        }
    }
    val expanded = s.expandedRegion.value as String?
    launchedEffect(c, expanded) {
        // Read when the effect starts. A region already in the map is not downloaded again.
        val known = s.shadeMap.value as Map<*, *>
        if (config != null && expanded != null && known[expanded] == null) {
            s.loadingRegion.value = expanded
            // The download runs off the main thread. A failure gives null and leaves the map as it
            // was.
            val updated = withContext(Dispatchers.IO) {
                runCatching { ServerConfigStore.loadRegionShade(activity, config, expanded, known) }.getOrNull()
            }
            if (updated != null) {
                s.shadeMap.value = updated
            }
            // Cleared whether or not the download succeeded, so the spinner never stays on.
            s.loadingRegion.value = null
        }
    }
    val map = s.shadeMap.value as Map<*, *>
    // While the server has given no names, the cached regions are listed.
    val names = (s.shadeNames.value as List<*>).ifEmpty { map.keys.toList() }
    val anyRoute = s.anyRouteInSun.value == true
    column(c) {
        text(c, "Shade info")
        group(c, if (s.shadeLoading.value == true) 1 else 0) {
            if (s.shadeLoading.value == true) text(c, "Loading\u2026")
        }
        // Remembered, so the same action object is passed on every recomposition.
        button(c, if (anyRoute) "Sun: any route" else "Sun: all routes", compose.remember(c) { ResetStateAction(s.anyRouteInSun, 16) })
        // The list (LocationSensorTask variant 1) reads the names from a state: the server's
        // regions, or while it has given none, the cached ones.
        lazyColumn(c, null, LocationSensorTask(p1.b_2.r(names), s.expandedRegion, s.expandedCrag, s.shadeMap, s.loadingRegion,
            s.anyRouteInSun, s.selectedRoute))
    }
}

/** The routes of an expanded crag, each with its sun minutes and its sun timeline. */
fun routesPanel(region: String, crag: String, routes: List<*>, modifier: b2.r_2?, composer: p1.o_2, changed: Int) {
    val c = composer
    column(c, modifier) {
        for (r in routes) {
            r as ShadeRouteInfo
            // The key joins region, crag and slug, so a route slug that recurs in another crag
            // still gets its own group.
            group(c, "$region/$crag/${r.slug}".hashCode()) {
                row(c) {
                    text(c, listOfNotNull(r.topoNum, r.route).joinToString(" "))
                    text(c, "${r.sunMinutes} min sun")
                }
                TimeGreeting(r.sunrise, r.sunset, r.sunIntervals as List<*>, androidx.compose.foundation.layout.b_2.b, c, 0)
            }
        }
    }
}

/**
 * A route of an expanded crag in the shade info list: its topo number and name, its sun minutes and
 * sun timeline. A click selects its slug (AreaNameAction; again: unselects it); the selected route
 * shows its sun and shade times.
 */
fun RouteRow(route: ShadeRouteInfo, selectedState: p1.v0_2, composer: p1.o_2, changed: Int) {
    val c = composer
    // Only one slug is held, so selecting another route unselects the one before.
    val selected = selectedState.value == route.slug
    column(c, androidx.compose.foundation.a_2.d(null, true, null, AreaNameAction(selected, route, selectedState), 0)) {
        row(c) {
            text(c, listOfNotNull(route.topoNum, route.route).joinToString(" "))
            text(c, "${route.sunMinutes} min sun")
        }
        TimeGreeting(route.sunrise, route.sunset, route.sunIntervals as List<*>, androidx.compose.foundation.layout.b_2.b, c, 0)
        group(c, if (selected) 1 else 0) {
            if (selected) text(c, "Sun " + times(route.sunIntervals) + "  Shade " + times(route.shadeIntervals))
        }
    }
}

private fun times(intervals: Any?): String =
    (intervals as List<*>).joinToString(", ") { (it as ShadeInterval).start + "–" + it.end }.ifEmpty { "none" }

/**
 * A day timeline from 6:00 to 21:00: the daylight between sunrise and sunset, the sun intervals,
 * hour ticks, and a marker at the current hour that PeriodicUpdater keeps current.
 */
fun TimeGreeting(sunrise: String?, sunset: String?, intervals: List<*>, modifier: b2.r_2?, composer: p1.o_2, changed: Int) {
    val c = composer
    // The hour as a fraction: 14:45 is 14.75.
    val now = rememberState(c, LocalTime.now().let { it.hour + it.minute / 60f })
    // Keyed on Unit, so the updater starts once per timeline rather than on every recomposition.
    launchedEffect(c, Unit) { PeriodicUpdater(0, now).invoke(this) }
    s6.bf.a(0, modifier, RouteOverlayRenderer(i2.g0_2.d(0xFF1A1A3EL), sunrise, sunset, i2.g0_2.d(0xFF3A3A6EL), intervals,
        i2.g0_2.d(0xFFFFB300L), now), c)
}

/** "HH:MM" as minutes since midnight. */
fun parseClockMinutes(time: String): Int {
    // Needs at least two parts; a third, as in "07:45:00", is ignored. A missing colon or a
    // non-number throws. "07:45" gives 465.
    val (hours, minutes) = time.split(":")
    return hours.trim().toInt() * 60 + minutes.trim().toInt()
}

/** "HH:MM" as hours (14:30 is 14.5). */
fun parseDecimalHours(time: String): Float = parseClockMinutes(time) / 60f

/** The (start, end) minute ranges sorted by start, overlapping or touching ones merged into one. */
fun mergeOverlappingRanges(ranges: List<Pair<*, *>>): List<Pair<*, *>> {
    val merged = ArrayList<Pair<*, *>>()
    // Sorting by start first means only the last merged range can overlap the next one. An empty
    // input gives an empty list.
    for (range in ranges.sortedBy { (it.first as Number).toInt() }) {
        val last = merged.lastOrNull()
        // Touching counts as overlapping: (60, 120) and (120, 180) merge into (60, 180).
        if (last != null && (range.first as Number).toInt() <= (last.second as Number).toInt()) {
            // The max keeps a contained range from shrinking the merged one: (60, 180) and (90,
            // 120) stay (60, 180).
            merged[merged.size - 1] = Pair(last.first, maxOf((last.second as Number).toInt(), (range.second as Number).toInt()))
        } else {
            merged.add(range)
        }
    }
    return merged
}

/** (start, end) minute ranges as ShadeIntervals of "HH:MM" times. */
fun toTimeLabels(ranges: List<Pair<*, *>>): List<ShadeInterval> = ranges.map { ShadeInterval(clock(it.first), clock(it.second)) }

private fun clock(minutes: Any?): String {
    val m = (minutes as Number).toInt()
    // 545 minutes gives "09:05". The hour is not wrapped, so 1440 gives "24:00".
    return String.format("%02d:%02d", m / 60, m % 60)
}

/** The x of an hour on a day axis of the given width, from 6:00 to 21:00. */
fun fractionOf(width: Float, hour: Float): Float = width * (hour - 6f) / 15f

/** Sets a Boolean state (a loading flag). */
fun setFlag(state: androidx.compose.runtime.MutableState<in Boolean>, value: Boolean) {
    state.value = value
}

/** Sets a Boolean state (a failed flag). */
fun setFlag2(state: androidx.compose.runtime.MutableState<in Boolean>, value: Boolean) {
    state.value = value
}
