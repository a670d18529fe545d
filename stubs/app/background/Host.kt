package app.background

import kotlinx.coroutines.flow.MutableSharedFlow

/** Stand-in: Compose's clickable node: whether it is enabled, and its interaction source (gate). */
class Host(
    @JvmField var ready: Boolean,
    @JvmField var gate: MutableSharedFlow<Any>?,
)
