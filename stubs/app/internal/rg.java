package app.internal;

import java.util.List;

/** Stand-in: kotlin's listOf(vararg elements) under its obfuscated name. */
public final class rg {
    public static List d(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
