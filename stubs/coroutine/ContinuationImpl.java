package coroutine;

/**
 * Stand-in: kotlin's SuspendLambda as JsonDownloadExporter writes it: create(completion, value),
 * the completion first.
 */
public abstract class ContinuationImpl extends d8.SuspendLambda implements continuation.Continuation {
    public ContinuationImpl(int arity, continuation.Continuation completion) {
        super(arity, completion);
    }

    public abstract continuation.Continuation create(continuation.Continuation completion, Object value);
}
