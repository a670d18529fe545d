package items;

import android.util.LongSparseArray;

/** Stand-in: a store of items by id that a batch of updates (a LongSparseArray) is applied to. */
public class ItemStore {
    public final LongSparseArray<Object> items = new LongSparseArray<>();
}
