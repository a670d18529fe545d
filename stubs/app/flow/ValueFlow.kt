package app.flow

/** Stand-in: kotlinx's Flow. */
interface ValueFlow {
    suspend fun collect(collector: ValueCollector)
}
