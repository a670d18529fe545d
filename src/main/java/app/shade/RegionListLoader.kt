/*
 * Loads the server's region names on the IO dispatcher, then matches them against the cached
 * regions for the current atlas. Cached regions the server no longer lists are pruned, and each
 * remaining region is then refreshed. The result is published, and the current selection is
 * cleared if its region is gone. Every path that gets past the empty-names check ends with loading
 * cleared and done set. The empty-names path only clears loading and shows a toast.
 */
package app.shade

import android.widget.Toast
import app.ui.bridge.Activity2
import app.ui.bridge.ComposeRuntime
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import p1.MutableState

internal class RegionListLoader(
    private val source: ServerConfig,
    private val context: Activity2,
    private val regionsState: MutableState<List<String>>,
    private val selectedRegion: MutableState<CragData?>,
    private val selectedRegionState: MutableState<CragRegion?>,
    private val queryState: MutableState<String?>,
    private val keywordState: MutableState<String?>,
    private val statusState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>,
) {
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke() }

    suspend operator fun invoke() {
        val names = withContext(Dispatchers.IO) {
            // The cast assumes mode 2 of FetchAtlasCoroutine yields a list of strings.
            FetchAtlasCoroutine(source, null, 2).invoke(this, null) as List<String>
        }
        if (names.isEmpty()) {
            setFlag(loadingState, false)
            Toast.makeText(context, "Failed to fetch regions", Toast.LENGTH_SHORT).show()
            return
        }
        regionsState.value = names
        val atlas = source.atlas
        var data = CragRegionStore.loadRegions(context, atlas)
        if (data != null) {
            val regions = data.regions
            // Matching ignores case and surrounding whitespace, so the cached name " Alps" is kept
            // when the server offers "alps".
            val offered = names.map { it.trim().lowercase() }.toSet()
            val kept = regions.filter { it.name.trim().lowercase() in offered }
            // Drop cached regions the server no longer lists and rewrite the cache file
            if (kept.size != regions.size) {
                data = CragData(kept).also {
                    val text = CragRegionStore.serializeRegions(it)
                    // The cache file is named by joining "thecrag_", the atlas and ".json".
                    File(context.filesDir, ComposeRuntime.join("thecrag_", atlas, ".json")).writeText(text)
                }
            }
        }
        // With no cached data this list is empty, so no fetch runs and data stays null.
        val paths = data?.regions?.map { it.name } ?: emptyList()
        for (path in paths) {
            val fetched = withContext(Dispatchers.IO) {
                RegionFetchCoroutine(path, source, context, 3).invoke(this)
            }
            // A non-null fetch replaces data entirely, so the last successful fetch wins and
            // failed fetches leave the earlier value in place.
            if (fetched != null) {
                data = fetched
            }
        }
        val result = data
        // When there is still no data, the published region and the selection are left as they
        // were.
        if (result != null) {
            selectedRegion.value = result
            val selected = selectedRegionState.value
            // The old selection is kept only if some region still has exactly the same name;
            // otherwise it and the query, keyword and status that depend on it are cleared.
            if (selected != null) {
                // This comparison is exact and case-sensitive, unlike the trimmed, lowercased
                // matching used for pruning.
                val exists = result.regions.any { it.name == selected.name }
                if (exists) {
                    setFlag(loadingState, false)
                    doneState.value = true
                    return
                }
                selectedRegionState.value = null
                queryState.value = null
                keywordState.value = null
                statusState.value = null
            }
        }
        setFlag(loadingState, false)
        doneState.value = true
    }
}
