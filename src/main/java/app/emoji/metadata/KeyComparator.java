package app.emoji.metadata;

import items.Item;

import java.util.Comparator;

import sorting.Comparisons;

/**
 * Compares two Item objects by the key that keySource derives from each item's key field; order
 * picks ascending or reversed.
 */
public final class KeyComparator implements Comparator {

    /**
     * Values 0 and 1 sort ascending; any other value, including negatives, sorts in reverse.
     */
    public final int order;

    public final KeyExtractor keySource;

    public KeyComparator(KeyExtractor iKeyConverter, int loadingStrategy) {
        this.order = loadingStrategy;
        this.keySource = iKeyConverter;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // Orders 0 and 1 compare ascending, the others compare in reverse.
        switch (this.order) {
            case 0:
                // Ascending: the first argument's key goes on the left, so a smaller key sorts
                // first.
                Object key1 = ((Item) object).key;
                KeyExtractor source1 = this.keySource;
                return Comparisons.compareValues(source1.keyOf(key1), source1.keyOf(((Item) object2).key));
            case 1:
                Object key2 = ((Item) object).key;
                KeyExtractor source2 = this.keySource;
                return Comparisons.compareValues(source2.keyOf(key2), source2.keyOf(((Item) object2).key));
            case 2:
                // Reversed: the arguments are swapped, so a larger key sorts first.
                Object key3 = ((Item) object2).key;
                KeyExtractor source3 = this.keySource;
                return Comparisons.compareValues(source3.keyOf(key3), source3.keyOf(((Item) object).key));
            default:
                Object key4 = ((Item) object2).key;
                KeyExtractor source4 = this.keySource;
                return Comparisons.compareValues(source4.keyOf(key4), source4.keyOf(((Item) object).key));
        }
    }
}
