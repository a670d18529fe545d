package common;

import java.util.HashMap;

/** Stand-in: ML Kit's LazyInstanceMap: one instance per key, made by create on first get. */
public abstract class ProfileSnapshot {
    private final HashMap<Object, Object> instances = new HashMap<>();

    public abstract Object create(Object key);

    public Object get(Object key) {
        synchronized (instances) {
            Object instance = instances.get(key);
            if (instance == null) {
                instance = create(key);
                instances.put(key, instance);
            }
            return instance;
        }
    }
}
