package app.internal;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin's LazyKt.lazy. */
public final class LazyFactory {
    public static x7.Lazy lazy(Function0 initializer) {
        return new x7.SynchronizedLazy(initializer);
    }
}
