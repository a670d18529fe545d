package app.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in: kotlinx's SafeCollector: passes values on to the collector, only from the coroutine that
 * collects (emission from another job breaks flow invariance) and only until it is released.
 */
class CheckedCollector(private val collector: FlowCollector<Any?>, private val collectContext: CoroutineContext) : FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector was released" }
        check(coroutineContext[Job] === collectContext[Job]) { "Flow invariant is violated: emission from another coroutine is detected" }
        collector.emit(value)
    }

    fun release() {
        released = true
    }
}
