package app.sync

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in: the transform of kotlinx's ChannelFlowTransformLatest: collects one value into a sink; State keeps the running child. */
fun interface Flowable<T> {
    suspend fun collect(sink: FlowCollector<T>, value: T)

    class State<T> {
        @JvmField
        var job: Job? = null
    }
}
