package app.shade;

import k8.a_2;
import k8.l_2;
import kotlin.Unit;

/**
 * Passes value - 1 (kind 0), value (kind 1) or value + 1 (any other kind)
 * to the callback.
 */
public final class OffsetAction implements a_2 {
    public final int kind;
    public final l_2 callback;
    public final int value;

    public OffsetAction(l_2 callback, int value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        // Kind 0 passes value minus 1, kind 1 passes value unchanged, and any other kind passes
        // value plus 1; int arithmetic wraps at the limits.
        switch (kind) {
            case 0: {
                Integer v = value - 1;
                callback.g(v);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer v = value;
                callback.g(v);
                return Unit.INSTANCE;
            }
            default: {
                Integer v = value + 1;
                callback.g(v);
                return Unit.INSTANCE;
            }
        }
    }
}
