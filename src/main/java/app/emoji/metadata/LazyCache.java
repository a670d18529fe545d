/*
 * Keeps one content lambda per item key in the entries map, so the same SettingKey object is
 * handed back on repeated calls while the item keeps its place and content type. getContent
 * creates or refreshes entries. getContentType answers from that map first and falls back to the
 * current ItemList from itemProvider for keys that were never requested.
 */
package app.emoji.metadata;

import collection.MapConstants;
import collection.ObjectMap;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import items.ItemList;
import items.ItemProvider;

import runtime.SettingKey;

import saveable.StateHolder;

import ui.ContentLambda;

public final class LazyCache {

    public final StateHolder stateHolder;

    public final ItemProvider itemProvider;

    public final ObjectMap entries;

    public LazyCache(StateHolder stateHolder, ItemProvider itemProvider) {
        this.stateHolder = stateHolder;
        this.itemProvider = itemProvider;
        long[] emptyGroup = MapConstants.emptyGroup;
        this.entries = new ObjectMap();
    }

    /**
     * Returns the cached content lambda for the key while its index and content type still
     * match, otherwise replaces the entry with a new one.
     */
    public final Function2 getContent(int index, Object key, Object contentType) {
        ObjectMap val1 = this.entries;
        // A null result means the key has not been requested yet, so control falls to the branch
        // that builds a fresh entry.
        CacheEntry entry = (CacheEntry) val1.get(key);

        // Both the index and the content type must match to reuse the entry; on any change the
        // old entry and its lambda are replaced.
        if (entry != null && entry.index == index && Intrinsics.areEqual(entry.contentType, contentType)) {
            SettingKey value1 = entry.pendingValue;
            if (value1 != null) {
                return value1;
            } else {
                // The creator captures the entry's owner and the entry itself, and storing the
                // result in pendingValue makes the next matching call return this exact object.
                ContentLambda creator = new ContentLambda(3, entry.owner, entry);
                SettingKey value2 = new SettingKey(1403994769, true, creator);

                entry.pendingValue = value2;
                return value2;
            }
        } else {
            CacheEntry value3 = new CacheEntry(this, index, key, contentType);
            // Setting under the same key overwrites the stale entry, so an index change from 3 to
            // 5 drops the old lambda with it.
            val1.set(key, value3);

            // The CacheEntry constructor never sets pendingValue, so for a just-built entry this
            // is null and the lambda is always created here.
            SettingKey value1 = value3.pendingValue;
            if (value1 != null) {
                return value1;
            } else {
                ContentLambda creator = new ContentLambda(3, this, value3);
                SettingKey value2 = new SettingKey(1403994769, true, creator);

                value3.pendingValue = value2;

                return value2;
            }
        }
    }

    /**
     * Returns null for a null key, and also for a key found neither in the cache nor in the
     * current ItemList, where indexOf gives -1.
     */
    public final Object getContentType(Object key) {
        Object contentType = null;
        if (key != null) {
            CacheEntry entry = (CacheEntry) this.entries.get(key);
            if (entry != null) {
                contentType = entry.contentType;
            } else {
                ItemList items = (ItemList) this.itemProvider.current();
                int index = items.keyIndex.indexOf(key);
                if (index != -1) {
                    contentType = items.valueAt(index);
                }
            }
        }
        return contentType;
    }
}
