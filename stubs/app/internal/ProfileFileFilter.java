package app.internal;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for Guava's ImmutableList (copyIntoArray, listIterator). */
public final class ProfileFileFilter extends ArrayList {
    /**
     * Unlike Guava's ImmutableList, which rejects null elements, this copy accepts them and can
     * still be changed.
     */
    public ProfileFileFilter(Collection elements) {
        super(elements);
    }

    public int copyIntoArray(int offset, Object[] destination) {
        for (Object element : this) {
            destination[offset++] = element;
        }
        return offset;
    }
}
