package androidx.compose.runtime

import kotlinx.coroutines.delay

/** Stand-in: Compose's Recomposer: runs its composition again, once a frame, while a state it read was written, until cancelled. */
class Recomposer(private val composition: compose.Composition) {
    suspend fun runRecomposeAndApplyChanges() {
        while (true) {
            // A fixed 16 ms delay stands for the frame here; Compose's Recomposer waits on its
            // frame clock.
            delay(16)
            if (composition.pending()) {
                composition.recompose()
            }
        }
    }
}
