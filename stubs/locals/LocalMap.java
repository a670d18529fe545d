package locals;

import java.util.HashMap;

/** Stand-in: Compose's CompositionLocalMap: the values the composition provides; a local it does not provide reads as its default. */
public class LocalMap {
    private final HashMap<Object, Object> values = new HashMap<>();

    public Object get(Object local) {
        if (!values.containsKey(local) && local instanceof runtime.ComputedLocal) {
            return ((runtime.ComputedLocal) local).defaultValue(this);
        }
        // A missing local that is not computed reads null here, not its default as in Compose.
        return values.get(local);
    }

    public void put(Object local, Object value) {
        values.put(local, value);
    }
}
