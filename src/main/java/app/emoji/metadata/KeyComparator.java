/*
 * Orders Item objects by a Comparable that keySource derives from each item's key, with the order
 * value choosing the direction; Kotlin's compareValues ranks a null derived value below any
 * non-null one.
 */
package app.emoji.metadata;

import items.Item;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;


public final class KeyComparator implements Comparator {

    public final int order;

    public final Function1 keySource;

    /**
     * keySource must return a Comparable or null for every key it is given, otherwise compare
     * throws ClassCastException on the cast.
     */
    public KeyComparator(Function1 keySource, int order) {
        this.order = order;
        this.keySource = keySource;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // Orders 0 and 1 compare ascending, the others compare in reverse.
        switch (this.order) {
            case 0:
                Object key1 = ((Item) object).key;
                Function1 source1 = this.keySource;
                return ComparisonsKt.compareValues((Comparable) source1.invoke(key1), (Comparable) source1.invoke(((Item) object2).key));
            case 1:
                Object key2 = ((Item) object).key;
                Function1 source2 = this.keySource;
                return ComparisonsKt.compareValues((Comparable) source2.invoke(key2), (Comparable) source2.invoke(((Item) object2).key));
            case 2:
                // Passing the second item's key first flips the sign: for derived values 1 and 2,
                // case 0 returns a negative number while this case returns a positive one.
                Object key3 = ((Item) object2).key;
                Function1 source3 = this.keySource;
                return ComparisonsKt.compareValues((Comparable) source3.invoke(key3), (Comparable) source3.invoke(((Item) object).key));
            default:
                Object key4 = ((Item) object2).key;
                Function1 source4 = this.keySource;
                return ComparisonsKt.compareValues((Comparable) source4.invoke(key4), (Comparable) source4.invoke(((Item) object).key));
        }
    }
}
