package y7;

import java.util.Collection;

/** Stand-in: kotlin's collectionSizeOrDefault(10) under its obfuscated name. */
public final class l_2 {
    public static int f(Object iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
