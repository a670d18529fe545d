package app.collection;

import app.collection.search.ArraySearch;

/** Stand-in: androidx.collection's LongSparseArray: sorted keys; removed values are marked DELETED. */
public final class LongObjectTable {
    public long[] keys;
    public Object[] values;
    public int size;

    public LongObjectTable() {
        this(10);
    }

    public LongObjectTable(int capacity) {
        keys = new long[Math.max(capacity, 1)];
        values = new Object[Math.max(capacity, 1)];
    }

    public void put(long key, Object value) {
        int index = ArraySearch.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public void remove(long key) {
        int index = ArraySearch.binarySearch(keys, size, key);
        if (index >= 0) {
            // Marks the slot only: the key stays, size still counts it, and put never reuses or
            // compacts such slots, unlike androidx's garbage collection.
            values[index] = Placeholder.DELETED;
        }
    }

    public Object get(long key) {
        int index = ArraySearch.binarySearch(keys, size, key);
        return index < 0 || values[index] == Placeholder.DELETED ? null : values[index];
    }
}
