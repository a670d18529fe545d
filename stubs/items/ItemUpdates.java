package items;

import android.util.LongSparseArray;

/** Stand-in: applies a batch of updates by id to an item store. */
public final class ItemUpdates {
    public static void apply(ItemStore store, LongSparseArray<?> updates) {
        for (int i = 0; i < updates.size(); i++) {
            store.items.put(updates.keyAt(i), updates.valueAt(i));
        }
    }
}
