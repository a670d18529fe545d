package listutil;

import java.util.List;

/** Stand-in: kotlin's CollectionsKt.firstOrNull under a readable name. */
public final class ListUtils {
    public static Object firstOrNull(List<?> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
