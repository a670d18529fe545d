package app.job

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/** Stand-in: Compose's MutatorMutex: the mutation now running, and the lock that runs one at a time. */
class LatestJobRunner {
    val current = AtomicReference<RunningJob?>(null)
    val mutex = Mutex()
}
