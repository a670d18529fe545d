package r6;

import app.internal.CacheKey;
import app.internal.EventLogger;

import java.util.HashMap;

/** Stand-in for ML Kit's LazyInstanceMap of loggers: one logger per key, made on first use. */
public final class ComputeCache {
    private final HashMap<CacheKey, Object> instances = new HashMap<>();

    public ComputeCache(int kind) {
    }

    public synchronized Object get(CacheKey key) {
        return instances.computeIfAbsent(key, EventLogger::new);
    }
}
