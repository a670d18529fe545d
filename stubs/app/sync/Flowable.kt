package app.sync

import app.pipeline.FlowEmitter
import kotlinx.coroutines.Job

/** Stand-in: the transform of kotlinx's ChannelFlowTransformLatest: collects one value into a sink; State keeps the running child. */
fun interface Flowable<T> {
    suspend fun collect(sink: FlowEmitter<T>, value: T)

    class State<T> {
        @JvmField
        var job: Job? = null
    }
}
