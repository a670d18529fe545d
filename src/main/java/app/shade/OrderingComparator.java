package app.shade;

import java.io.File;
import java.util.Comparator;

/**
 * One comparator class whose mode selects what is sorted.
 */
public final class OrderingComparator implements Comparator {
    public final int mode;

    public OrderingComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Arguments are swapped so newer files sort first.
                return n6.h.a(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 1:
                return n6.h.a((Integer) ((x7.e_2) obj).J, (Integer) ((x7.e_2) obj2).J);
            default:
                // Mode 2 and any unknown mode compare region names.
                return n6.h.a(((CragRegion) obj).name, ((CragRegion) obj2).name);
        }
    }
}
