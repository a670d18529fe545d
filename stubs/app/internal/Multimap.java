package app.internal;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Stand-in for Guava's AbstractMapBasedMultimap.AsMap: a multimap (keys) as a map (map) from key to its collection of values. */
public class Multimap extends AbstractMap {
    public final BackedMultimap keys;
    public final Map map;

    public Multimap(BackedMultimap multimap, Map submap) {
        this.keys = multimap;
        this.map = submap;
    }

    @Override
    public Set entrySet() {
        return new MapEntrySetView(this);
    }

    @Override
    public void clear() {
        if (map == keys.map) {
            keys.clear();
            return;
        }
        Iterator iterator = new MultimapIterator(this);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
