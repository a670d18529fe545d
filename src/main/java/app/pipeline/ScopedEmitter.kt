/*
 * Turns each emitted value into a new child coroutine in the given scope that collects the flow
 * for that value into the sink; the job stored in the shared state lets the next emit replace it.
 */
package app.pipeline

import app.job.ChildCancelledException
import app.sync.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopedEmitter<T : Any>(
  private val scope: CoroutineScope,
  private val state: Flowable.State<T>,
  private val sink: FlowCollector<T>,
  private val flow: Flowable<T>,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    // The previous child is cancelled and awaited before the next one starts
    val previous = state.job
    if (previous != null) {
      previous.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
      previous.join()
    }
    state.job = scope.launch {
      flow.collect(sink, value)
    }
  }
}
