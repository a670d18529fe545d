package s6;

import java.util.List;

/** Stand-in: kotlin's listOf(element) under its obfuscated name. */
public final class rg {
    public static List c(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
