package app.job

import kotlinx.coroutines.Job

/** Stand-in: Compose's MutatorMutex.Mutator: the job of the mutation now running. */
class RunningJob(val job: Job)
