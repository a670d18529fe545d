package app.pipeline

/** Stand-in: kotlinx's FlowCollector. */
interface FlowEmitter<T> {
    suspend fun emit(value: T)
}
