package app.emoji.metadata;

import runtime.SettingKey;

/**
 * One entry in LazyCache: the key, its value and tag, and the lambda created for them.
 */
public final class CacheEntry {

    public final Object value;

    /**
     * Created on first request and reused while the tag and value stay the same.
     */
    public SettingKey pendingValue;

    public final Object key;

    public int tag;

    public final LazyCache owner;

    public CacheEntry(LazyCache lazyCache, int hashCode, Object key, Object value) {
        this.owner = lazyCache;
        this.key = key;
        this.value = value;
        this.tag = hashCode;
    }
}
