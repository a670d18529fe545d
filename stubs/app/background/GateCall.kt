package app.background

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import x0.Callback

/**
 * Stand-in: the coroutineScope body of Compose's clickable handlePressInteraction: emits a press at
 * the offset to the interaction source, waits for the gesture to end, then emits its release or
 * its cancellation.
 */
class GateCall(
    private val guard: Callback,
    private val offset: Long,
    private val gate: MutableSharedFlow<Any>,
    private val host: Host,
) {
    data class Press(val offset: Long)
    data class Release(val press: Press)
    data class Cancel(val press: Press)

    suspend fun invoke(scope: CoroutineScope) {
        /**
         * The press is emitted at once; Compose delays it inside scrollable containers.
         */
        val press = Press(offset)
        gate.emit(press)
        gate.emit(if (guard.tryAwaitRelease()) Release(press) else Cancel(press))
    }
}
