package y7;

import java.util.List;

/** Stand-in for kotlin's CollectionsKt.first. */
public final class Lists {
    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
