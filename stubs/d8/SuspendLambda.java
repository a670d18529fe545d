package d8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in: kotlin's SuspendLambda as the decompiled code writes it, where k(completion, value) is
 * create(value, completion). kotlinx's launch creates the coroutine through create().
 */
public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation k(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return k(completion, value);
    }
}
