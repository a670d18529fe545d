package ui;

import app.emoji.metadata.CacheEntry;
import app.emoji.metadata.LazyCache;
import items.ItemList;

/**
 * Stand-in: the item-content lambda body of Compose's LazyLayoutItemContentFactory (kind 3): shows
 * the item that has the entry's key at its current index, and drops the cached lambda when it
 * leaves the composition.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final LazyCache owner;
    public final CacheEntry entry;

    public ContentLambda(int kind, LazyCache owner, CacheEntry entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ItemList list = (ItemList) owner.itemProvider.current();
        int index = list.keyIndex.indexOf(entry.key);
        if (index != -1) {
            entry.index = index;
            list.itemContent.invoke(index, composer, changed);
        }
        compose.Ui.disposableEffect((p1.o_2) composer, entry.key, () -> () -> {
            entry.pendingValue = null;
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
