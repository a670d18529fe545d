package collections;

import java.util.Arrays;

/**
 * Stand-in: androidx.collection's IntObjectMap in the layout its readers walk: keys and values in
 * slots, and a metadata word per group of 8 slots whose byte is below 0x80 for a slot in use
 * (0x80 empty, 0xFF the end); the last word is not a group.
 */
public class NodeMap {
    public int[] keys = new int[7];
    public Object[] values = new Object[7];
    public long[] metadata = emptyMetadata(7);

    static long[] emptyMetadata(int capacity) {
        long[] words = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(words, 0x8080808080808080L);
        words[words.length - 2] |= 0xFFL << 56;
        words[words.length - 1] = -1L;
        return words;
    }

    static boolean used(long[] metadata, int slot) {
        return (metadata[slot >> 3] >> ((slot & 7) << 3) & 0xFFL) < 0x80L;
    }

    static void mark(long[] metadata, int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | value << shift;
    }

    int find(int key) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (used(metadata, slot) && keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    public Object get(int key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public boolean containsKey(int key) {
        return find(key) >= 0;
    }

    public void set(int key, Object value) {
        int slot = find(key);
        if (slot < 0) {
            for (slot = 0; slot < keys.length && used(metadata, slot); slot++) {
            }
            if (slot == keys.length) {
                int capacity = keys.length * 2 + 1;
                long[] grown = emptyMetadata(capacity);
                for (int i = 0; i < keys.length; i++) {
                    mark(grown, i, 0);
                }
                keys = Arrays.copyOf(keys, capacity);
                values = Arrays.copyOf(values, capacity);
                metadata = grown;
            }
            // A used slot's byte is 0 here; androidx stores 7 bits of the key's hash.
            mark(metadata, slot, 0);
            keys[slot] = key;
        }
        values[slot] = value;
    }
}
