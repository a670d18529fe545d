/*
 * Runs one of two loops, picked by kind, until cancelled. Kind 0 keeps the FloatState set to the
 * local time of day. Any other kind waits for each new frame from the frame clock while the scope
 * is active.
 */
package app.shade

import java.time.LocalTime
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import p1.FloatState
import p1.Updater
import x0.Tick

internal class PeriodicUpdater(
    private val kind: Int,
    private val job: FloatState?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Kind 0 needs a non-null job, and a null one throws here.
                val state = job!!
                // Publish the current hour of day (with minutes as fraction) once a minute
                delay(60000L)
                while (true) {
                    val now = LocalTime.now()
                    // For example, 10:30 gives 10 + 30/60 = 10.5.
                    state.value = now.hour.toFloat() + now.minute / 60f
                    delay(60000L)
                }
            }
            else -> {
                while (scope.coroutineContext.isActive) {
                    Updater.frameClock(coroutineContext).awaitFrame(Tick.INSTANCE)
                }
            }
        }
    }
}
