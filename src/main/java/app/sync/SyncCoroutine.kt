/*
 * Runs one of several suspend routines, picked by kind, whose inputs arrive positionally in arg0
 * to arg5 and are cast where they are used. A caller builds an instance with a kind constant and
 * calls run or launchIn. The routines either drive a Compose Recomposer while tracking the
 * animation duration scale, forward only the newest channel values to a handler, run a mutation
 * that cancels the one before it under a shared mutex, or fetch server data on the IO dispatcher.
 * They hand results back by writing into the MutableState holders they were given.
 */
package app.sync

import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.LifecycleOwner
import app.event.LatestEvents
import app.event.MutationInterruptedException
import app.job.JobPriority
import app.job.LatestJobRunner
import app.job.RunningJob
import app.job.TaskState
import app.shade.CragData
import app.shade.ServerConfigStore
import app.shade.ServerConfig
import app.ui.bridge.Activity2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Suspend bodies that share one class; [kind] selects the one that [run] executes.
 */
@Suppress("UNCHECKED_CAST")
class SyncCoroutine(
    private val kind: Int,
    private val arg0: Any? = null,
    private val arg1: Any? = null,
    private val arg2: Any? = null,
    private val arg3: Any? = null,
    private val arg4: Any? = null,
    private val arg5: Any? = null,
) {
    /**
     * Any kind other than the four constants falls through to syncRegion. Every routine returns
     * Unit except a mutation, which returns whatever its block returns.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        return when (kind) {
            KIND_RECOMPOSE -> runRecomposer(scope)
            KIND_COLLECT_LATEST -> collectLatest(scope)
            KIND_MUTATION -> runMutation(scope)
            KIND_LOAD_SHADE -> loadShadeRegions()
            else -> syncRegion()
        }
    }

    /**
     * The launched coroutine's own scope is passed to run, so coroutines a routine starts, such as
     * the scale collector or the per-value handlers, are children of this Job and are cancelled
     * with it.
     */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { run(this) }

    private suspend fun runRecomposer(scope: CoroutineScope): Any {
        // arg0=duration scale holder, arg1=recomposer, arg2=lifecycle owner, arg3=observer, arg4=view
        val observer = arg3 as RecomposerLifecycleObserver
        val lifecycleOwner = arg2 as LifecycleOwner
        var durationScaleJob: Job? = null
        try {
            // A null element in the holder means no collector is started, and the recomposer runs
            // without duration scale updates.
            val durationScale = (arg0 as Ref.ObjectRef<DurationScale?>).element
            durationScaleJob = if (durationScale != null) {
                val scaleFlow = getAnimationScaleFlowFor((arg4 as View).context.applicationContext)
                durationScale.scaleFactor = scaleFlow.value
                scope.launch { scaleFlow.collect { durationScale.scaleFactor = it } }
            } else {
                null
            }
            (arg1 as Recomposer).runRecomposeAndApplyChanges()
        } finally {
            // This runs whether the recomposer ends normally, throws or is cancelled, so the
            // collector is stopped and the observer is detached in each case.
            durationScaleJob?.cancel()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
        return Unit
    }

    private suspend fun collectLatest(scope: CoroutineScope): Any {
        val channel = arg0 as Channel<Any?>
        var previous: Job? = null
        // The loop ends only when the channel is closed.
        for (item in channel) {
            // Skip ahead to the newest queued value, if any
            val latest = channel.tryReceive().getOrNull() ?: item
            // Each value is handled in its own child coroutine, so a slow one does not hold up the
            // channel loop; it starts at once, and a newer value cancels the older one's handling.
            previous?.cancelAndJoin()
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                LatestEvents.process(
                    latest,
                    arg1 as TaskState,
                    arg2 as MutableState<Any?>,
                    arg3 as MutableState<Any?>
                )
            }
        }
        return Unit
    }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val runner = arg0 as LatestJobRunner
        // The caller's context must contain a Job, or the assertion throws. The entry wraps that
        // Job so a later mutation can cancel this one.
        val entry = RunningJob(scope.coroutineContext[Job]!!)
        val current = runner.current
        while (true) {
            val previous = current.get()
            // Every job runs at default priority, so this never throws
            if (previous != null && JobPriority.Default < JobPriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The loop retries until this entry replaces whatever was current. Each racing
            // mutation therefore cancels exactly the entry it displaced.
            if (current.compareAndSet(previous, entry)) {
                previous?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
                break
            }
        }
        // The mutex is taken only after the slot is claimed. A displaced job that is cancelled but
        // still holds the mutex makes this one wait until it unlocks.
        val mutex = runner.mutex
        val block = arg1 as suspend () -> Any?
        mutex.lock()
        try {
            try {
                return block()
            } finally {
                // The slot is cleared only if it still holds this entry, so a newer mutation that
                // has already taken over is not erased.
                current.compareAndSet(entry, null)
            }
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun loadShadeRegions(): Any {
        val loading = arg3 as MutableState<Boolean>
        // A null config leaves both loading and the cached state untouched.
        val config = arg0 as ServerConfig? ?: return Unit
        val cachedState = arg2 as MutableState<Any>
        val act = arg1 as Activity2
        // There is one cache file per atlas value of the config.
        val cacheFile = File(act.filesDir, "shade_${config.atlas}.json")
        var cached: Any = emptyMap<Any?, Any?>()
        if (cacheFile.exists()) {
            try {
                cached = ServerConfigStore.parseRegions(cacheFile.readText())
            } catch (ex: Exception) {
                // An unreadable cache falls back to the empty map
            }
        }
        // The cached value, or an empty map, is shown before the network fetch starts.
        cachedState.value = cached
        loading.value = true
        val resultState = arg4 as MutableState<List<*>>
        // If fetch throws, the exception propagates out of this routine before resultState or
        // loading are written.
        val fetched = withContext(Dispatchers.IO) {
            ServerConfigStore.fetch(config)
        }
        resultState.value = fetched as List<*>
        loading.value = false
        return Unit
    }

    private suspend fun syncRegion(): Any {
        val id = arg2 as String
        val act = arg0 as Activity2
        val config = arg1 as ServerConfig?
        val fetched = withContext(Dispatchers.IO) {
            ServerConfigStore.syncRegion(id, config, act)
        } as CragData?
        (arg3 as MutableState<CragData?>).value = fetched
        (arg4 as MutableState<Boolean>).value = false
        // Only a successful sync sets the arg5 flag; a null result leaves it as it was.
        if (fetched != null) {
            (arg5 as MutableState<Boolean>).value = true
            // Routes are summed over every area of every crag in the regions named id. For
            // example, one matching region with two crags whose areas hold 3 and 4 routes gives 7.
            val routes = fetched.regions
                .filter { it.name == id }
                .sumOf { region -> region.crags.sumOf { c -> c.areas.sumOf { it.routes.size } } }
            Toast.makeText(act, "$id synced ($routes routes)", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(act, "Sync failed", Toast.LENGTH_SHORT).show()
        }
        return Unit
    }

    companion object {
        const val KIND_RECOMPOSE = 0
        const val KIND_COLLECT_LATEST = 1
        const val KIND_MUTATION = 2
        const val KIND_LOAD_SHADE = 3
    }
}
