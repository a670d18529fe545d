/*
 * Runs a GateCall with the point's packedValue and the host's gate, or does nothing when the host
 * isn't ready or has no gate.
 */
package app.background

import h2.ProjectedPoint
import kotlinx.coroutines.coroutineScope
import x0.Callback

internal class GatedInvokeCoroutine(
    private val host: Host,
) {
    suspend operator fun invoke(guard: Callback, value: ProjectedPoint) {
        if (!host.ready) return
        val gate = host.gate ?: return
        // coroutineScope returns only once all work started in this scope has finished.
        coroutineScope {
            GateCall(guard, value.packedValue, gate, host)
                .invoke(this)
        }
    }
}
