package locals;

import java.util.HashMap;

/** Stand-in: Compose's CompositionLocalMap: the values the composition provides. */
public class LocalMap {
    private final HashMap<Object, Object> values = new HashMap<>();

    public Object get(Object local) {
        return values.get(local);
    }

    public void put(Object local, Object value) {
        values.put(local, value);
    }
}
