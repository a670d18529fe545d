package app.internal;

/** Stand-in for ML Kit's event logger, one per logging options (the same object as app.internal.ch and EventLogger). */
public class CachedInstance {
    public final CacheKey key;

    public CachedInstance(CacheKey key) {
        this.key = key;
    }
}
