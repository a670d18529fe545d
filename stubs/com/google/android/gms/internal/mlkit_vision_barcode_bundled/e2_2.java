package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for Guava's multimap KeySet iterator: the keys of the map's entries; remove also clears the key's values. */
public final class e2_2 implements Iterator {
    private final Iterator entries;
    private Map.Entry current;

    public e2_2(Object keySet, Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        current = (Map.Entry) entries.next();
        return current.getKey();
    }

    @Override
    public void remove() {
        if (current == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        Collection values = (Collection) current.getValue();
        // Guava also lowers the multimap's size by the cleared values; this stub does not.
        entries.remove();
        values.clear();
        current = null;
    }
}
