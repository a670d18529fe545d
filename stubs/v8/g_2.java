package v8;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/** Stand-in for kotlinx.coroutines' CancellableContinuation (C = resumeUndispatched with Unit). */
public final class g_2 {
    private final CancellableContinuation<Object> continuation;

    public g_2(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public void C(w8.d_2 dispatcher) {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
