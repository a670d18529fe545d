package collections;

import java.util.Arrays;

/** Stand-in: androidx.collection's MutableScatterMap (object keys) in the layout of NodeMap. */
public class PropertyMap {
    public Object[] keys = new Object[7];
    public Object[] values = new Object[7];
    public long[] metadata = NodeMap.emptyMetadata(7);

    public Object get(Object key) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (NodeMap.used(metadata, slot) && keys[slot].equals(key)) {
                return values[slot];
            }
        }
        return null;
    }

    /**
     * Reuses a matching key's slot or takes the first free one, not a hashed slot as
     * MutableScatterMap does.
     */
    public void set(Object key, Object value) {
        int slot = 0;
        while (slot < keys.length && NodeMap.used(metadata, slot) && !keys[slot].equals(key)) {
            slot++;
        }
        if (slot == keys.length) {
            int capacity = keys.length * 2 + 1;
            long[] grown = NodeMap.emptyMetadata(capacity);
            for (int i = 0; i < keys.length; i++) {
                NodeMap.mark(grown, i, 0);
            }
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
            metadata = grown;
        }
        NodeMap.mark(metadata, slot, 0);
        keys[slot] = key;
        values[slot] = value;
    }
}
