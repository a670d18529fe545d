package x0

/** Stand-in: Compose's PressGestureScope: waits until the press is released (true) or cancelled (false). */
fun interface Callback {
    suspend fun tryAwaitRelease(): Boolean
}
