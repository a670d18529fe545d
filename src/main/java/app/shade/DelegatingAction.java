/*
 * Wraps a Function0 so that invoking it calls the delegate exactly once and returns Unit. kind is
 * stored, but every switch branch makes the same call.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the delegate, discards its result and returns Unit; every kind does the same.
 */
public final class DelegatingAction implements Function0 {

    /**
     * Must be non-null, because each branch calls it directly; any exception it throws propagates
     * out of invoke.
     */
    public final Function0 delegate;

    public final int kind;

    public DelegatingAction(Function0 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                delegate.invoke();
                break;
            case 1:
                delegate.invoke();
                break;
            case 2:
                delegate.invoke();
                break;
            case 3:
                delegate.invoke();
                break;
            case 4:
                delegate.invoke();
                break;
            default:
                delegate.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
