package p1

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

/** Stand-in: Compose's monotonicFrameClock and withFrameNanos: a frame comes every 16 ms. */
object Updater {
    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock = FrameClock

    object FrameClock {
        suspend fun awaitFrame(tick: x0.Tick): Long {
            delay(16)
            return System.nanoTime()
        }
    }
}
