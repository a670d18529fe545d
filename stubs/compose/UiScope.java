package compose;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for the scope of Compose's rememberCoroutineScope: coroutines on the main looper,
 * cancelled when the scope leaves the composition (rememberScope). It is every CoroutineScope name the tree
 * uses.
 */
public final class UiScope implements CoroutineScope {
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Main.DISPATCHER);

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    public void cancel() {
        JobKt.cancel(context, null);
    }
}
