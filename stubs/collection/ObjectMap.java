package collection;

import java.util.HashMap;

/** Stand-in: androidx.collection's MutableScatterMap: a hash map with get and set. */
public final class ObjectMap {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
