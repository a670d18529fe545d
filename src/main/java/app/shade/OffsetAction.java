/*
 * Zero-argument action that passes an int derived from value to a one-argument callback, then
 * returns Unit and ignores what the callback returned; with value 5, kinds 0, 1 and 2 pass 4, 5
 * and 6.
 */
package app.shade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes value - 1 (kind 0), value (kind 1) or value + 1 (any other kind)
 * to the callback.
 */
public final class OffsetAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    public OffsetAction(Function1 callback, int value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // int arithmetic wraps, so with value Integer.MIN_VALUE this passes
                // Integer.MAX_VALUE.
                Integer v = value - 1;
                callback.invoke(v);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer v = value;
                callback.invoke(v);
                return Unit.INSTANCE;
            }
            default: {
                // With value Integer.MAX_VALUE this wraps to Integer.MIN_VALUE.
                Integer v = value + 1;
                callback.invoke(v);
                return Unit.INSTANCE;
            }
        }
    }
}
