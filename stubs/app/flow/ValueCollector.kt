package app.flow

/** Stand-in: kotlinx's FlowCollector. */
fun interface ValueCollector {
    suspend fun emit(value: Any?)
}
