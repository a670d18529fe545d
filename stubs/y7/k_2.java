package y7;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Stand-in: kotlin's CollectionsKt (first, last, firstOrNull, plus, toSet, sortedWith) under its obfuscated name. */
public final class k_2 {
    public static Object j(List list) {
        return CollectionsKt.first(list);
    }

    public static Object p(List list) {
        return CollectionsKt.last(list);
    }

    public static Object k(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** plus(element): the list with the element added at its end. */
    public static ArrayList r(ArrayList list, Object element) {
        return new ArrayList(CollectionsKt.plus((java.util.Collection) list, element));
    }

    public static Set w(ArrayList list) {
        return CollectionsKt.toSet(list);
    }

    public static List t(ArrayList list, Comparator comparator) {
        return CollectionsKt.sortedWith(list, comparator);
    }
}
