package app.shade;

import k8.a_2;
import kotlin.Unit;

/**
 * Runs the delegate, discards its result and returns Unit; every kind does the same.
 */
public final class DelegatingAction implements a_2 {

    public final a_2 delegate;

    public final int kind;

    public DelegatingAction(a_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object a() {
        // Every branch makes the same single call, so the result is independent of kind.
        switch (kind) {
            case 0:
                delegate.a();
                break;
            case 1:
                delegate.a();
                break;
            case 2:
                delegate.a();
                break;
            case 3:
                delegate.a();
                break;
            case 4:
                delegate.a();
                break;
            default:
                delegate.a();
                break;
        }
        return Unit.INSTANCE;
    }
}
