package app.internal;

import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for the multimap ML Kit aggregates latencies in: L = key to values, b = the keys. */
public final class p_2 {
    public final Map L = new HashMap();

    public Object b() {
        return new Keys();
    }

    private final class Keys extends AbstractSet implements s6.h {
        @Override
        public Iterator iterator() {
            return L.keySet().iterator();
        }

        @Override
        public int size() {
            return L.size();
        }
    }
}
