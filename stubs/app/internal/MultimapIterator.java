package app.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for Guava's AsMap.AsMapIterator: the entries of the multimap's map; remove also clears the values. */
public final class MultimapIterator implements Iterator {
    private final Iterator entries;
    private Map.Entry current;

    public MultimapIterator(Multimap multimap) {
        this.entries = multimap.map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        current = (Map.Entry) entries.next();
        return current;
    }

    @Override
    public void remove() {
        if (current == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        Collection values = (Collection) current.getValue();
        // Guava's remove also lowers the multimap's running size total, but this stub only clears
        // the removed values.
        entries.remove();
        values.clear();
        current = null;
    }
}
