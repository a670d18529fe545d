/*
 * One comparator whose ordering is chosen by mode; each branch casts both arguments, so the
 * elements must match the mode.
 */
package app.shade;

import java.io.File;
import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class OrderingComparator implements Comparator {
    public final int mode;

    public OrderingComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The arguments are swapped, so files sort newest first: lastModified 200 comes
                // before 100.
                return ComparisonsKt.compareValues(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 1:
                // Pairs sort ascending by their Integer first component, and compareValues puts a
                // null before any non-null value.
                return ComparisonsKt.compareValues((Integer) ((Pair) obj).getFirst(), (Integer) ((Pair) obj2).getFirst());
            default:
                // Any other mode, including negative values, sorts CragRegion by name ascending
                // using case-sensitive String order.
                return ComparisonsKt.compareValues(((CragRegion) obj).name, ((CragRegion) obj2).name);
        }
    }
}
