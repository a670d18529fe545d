package b8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in for kotlin's EmptyCoroutineContext (J = INSTANCE). */
public final class i_2 {
    public static final CoroutineContext J = EmptyCoroutineContext.INSTANCE;
}
