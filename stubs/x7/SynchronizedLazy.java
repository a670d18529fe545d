package x7;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin's SynchronizedLazyImpl: computes the value once, on first read. */
public final class SynchronizedLazy implements Lazy {
    private final kotlin.Lazy<Object> lazy;

    public SynchronizedLazy(Function0<Object> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
