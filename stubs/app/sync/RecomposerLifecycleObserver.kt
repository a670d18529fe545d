package app.sync

import androidx.lifecycle.LifecycleObserver

/** Stand-in: the lifecycle observer that a window's recomposer registers. */
class RecomposerLifecycleObserver : LifecycleObserver
