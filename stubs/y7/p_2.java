package y7;

import java.util.ArrayList;

/** Stand-in: kotlin's MutableCollection.addAll(Iterable) under its obfuscated name. */
public final class p_2 {
    public static boolean h(ArrayList list, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(list, elements);
    }
}
