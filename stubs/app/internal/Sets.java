package app.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** Stand-in for Guava's Sets.removeAllImpl. */
public final class Sets {
    public static boolean removeAllFromSet(Set set, Collection collection) {
        java.util.Objects.requireNonNull(collection);
        boolean changed = false;
        // Unlike Guava, this stub does not reduce a Multiset argument to its element set first.
        if (collection instanceof Set && collection.size() > set.size()) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        for (Object element : collection) {
            changed |= set.remove(element);
        }
        return changed;
    }
}
