/*
 * Gathers the current query, region and language (each trimmed), the refresh flag and a points
 * snapshot from the fetcher. It adds ids taken from the cached route and area, or from the
 * fallback states when those are null. All of this goes to uploadProfile. The returned message is
 * published, and the loading flag is set from whether the upload succeeded.
 */
package app.shade

import app.ui.bridge.Activity2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import p1.MutableState
import z1.PointList

internal class RegionSyncJob(
    private val repository: Activity2,
    private val source: ServerConfig,
    private val fetcher: PointList,
    private val query: MutableState<String>,
    private val region: MutableState<String>,
    private val language: MutableState<String>,
    private val keyword: MutableState<String>,
    private val forceRefresh: MutableState<Boolean>,
    private val cachedRegion: MutableState<CragRoute?>,
    private val cachedTimestamp: MutableState<Long?>,
    private val cachedName: MutableState<String?>,
    private val cachedStatus: MutableState<CragArea?>,
    private val cachedUpdated: MutableState<Long?>,
    private val resultState: MutableState<String?>,
    private val loadingFlag: MutableState<Boolean>,
) {
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke() }

    suspend operator fun invoke() {
        val kind = fetcher.snapshot().points
        val q = query.value.trim()
        val r = region.value.trim()
        val l = language.value.trim()
        val keywordText = keyword.value
        val refresh = isActive(forceRefresh)
        // Each id prefers the cached object's field and falls back to its separate state. For
        // example, a null cachedRegion sends cachedTimestamp as the id.
        val id = cachedRegion.value?.id ?: cachedTimestamp.value
        val topoNum = cachedRegion.value?.topoNum ?: cachedName.value
        val areaId = cachedStatus.value?.areaId ?: cachedUpdated.value
        val result = uploadProfile(
            repository,
            source,
            kind,
            q,
            r,
            l,
            refresh,
            id,
            topoNum,
            areaId,
        )
        resultState.value = result.message
        // The inverse of success is passed, so a failed upload gives true and a successful one
        // gives false.
        setFlag2(loadingFlag, !result.success)
    }
}
