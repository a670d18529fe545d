package s6;

import java.util.Set;

/** Stand-in: kotlin's setOf(vararg) under its obfuscated name. */
public final class sg {
    @SafeVarargs
    public static <T> Set<T> a(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
