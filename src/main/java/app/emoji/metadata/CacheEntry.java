package app.emoji.metadata;

import runtime.SettingKey;

/**
 * One entry in LazyCache: the key, its content type and index, and the lambda created for them.
 */
public final class CacheEntry {

    public final Object contentType;

    /**
     * Created on first request and reused while the index and content type stay the same.
     */
    public SettingKey pendingValue;

    public final Object key;

    public int index;

    public final LazyCache owner;

    public CacheEntry(LazyCache lazyCache, int index, Object key, Object contentType) {
        this.owner = lazyCache;
        this.key = key;
        this.contentType = contentType;
        this.index = index;
    }
}
