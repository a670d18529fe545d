package app.event

import androidx.compose.runtime.MutableState
import app.job.TaskState

/** Stand-in: hands the latest value of a channel to its task: the input state shows it, the output state the task's result. */
object LatestEvents {
    @JvmStatic
    suspend fun process(value: Any?, task: TaskState, input: MutableState<Any?>, output: MutableState<Any?>) {
        input.value = value
        output.value = task.block(value)
    }
}
