package v8;

/** Stand-in for kotlinx.coroutines' CoroutineDispatcher as a worker sees it: r = isDispatchNeeded, q = dispatch. */
public abstract class s_2 {
    public abstract boolean r();

    public abstract void q(Object context, Runnable block);
}
