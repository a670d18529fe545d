package app.internal;

import java.util.Collection;
import java.util.Set;

/** Stand-in for Guava's AbstractMapBasedMultimap: keys mapped to collections of values in a backing map. */
public class BackedMultimap {
    public final BackingMap map = new BackingMap();

    /** keySet(): the keys as a view that removes through to the backing map. */
    public Set keySetView() {
        return new MapEntrySetView(this, map);
    }

    public void clear() {
        for (Object values : map.values()) {
            ((Collection) values).clear();
        }
        map.clear();
    }
}
