package d8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in: kotlin's SuspendLambda as the decompiled code writes it, where k(completion, value) is
 * create(value, completion), with the completion typed as kotlin's Continuation or as b8's (one
 * subclass overrides one of the two). kotlinx's launch creates the coroutine through create().
 */
public abstract class SuspendLambda extends ContinuationImpl implements b8.Continuation {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public Continuation k(Continuation completion, Object value) {
        return k(completion == null || completion instanceof b8.Continuation ? (b8.Continuation) completion : new Named(completion), value);
    }

    public b8.Continuation k(b8.Continuation completion, Object value) {
        throw new UnsupportedOperationException("create");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return k(completion, value);
    }

    /** A kotlin Continuation seen as a b8.Continuation. */
    private static final class Named implements b8.Continuation {
        private final Continuation<Object> inner;

        Named(Continuation<Object> inner) {
            this.inner = inner;
        }

        @Override
        public CoroutineContext getContext() {
            return inner.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            inner.resumeWith(result);
        }
    }
}
