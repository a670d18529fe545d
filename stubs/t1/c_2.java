package t1;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** Stand-in: kotlinx's PersistentList under its obfuscated name: a list that never changes (a point list as it was at one moment). */
public final class c_2 extends AbstractList implements RandomAccess {
    private final Object[] items;

    public c_2(Collection<?> items) {
        this.items = items.toArray();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
