package app.shade;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * The key lambda of a lazy list's items(list, key): the key of the item at an index is the key
 * selector's for the list's element there (kind 1: a crag's routes by their slug,
 * HourAxisOrRouteKey kind 2).
 */
public final class ItemKeyLambda implements Function1 {
    public final int kind;
    public final Function1 keySelector;
    public final ArrayList list;

    public ItemKeyLambda(int kind, Function1 keySelector, ArrayList list) {
        this.kind = kind;
        this.keySelector = keySelector;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        // Compose lazy lists reject duplicate keys, so slugs must not repeat within one list.
        return this.keySelector.invoke(this.list.get(((Integer) index).intValue()));
    }
}
