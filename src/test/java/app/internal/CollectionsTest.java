/*
 * Tests CompactHashing on a table built by hand with put(), which links entries the way
 * CompactHashMap does. It then tests the key view of BackedMultimap and the entry view of
 * Multimap. Both views remove through to the backing map and clear the removed value lists. Last,
 * SingleEntryImmutableSet answers contains from a map and iterates a list.
 */
package app.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** CompactHashing's open hash table, MapEntrySetView's two views and SingleEntryImmutableSet. */
public class CollectionsTest {
    @Test
    public void tablesAreSizedByPowerOfTwoAndReadUnsigned() {
        // The element type grows with size: byte[] up to 256 slots, short[] up to 65536, int[]
        // beyond, so index + 1 values fit.
        assertEquals(2, ((byte[]) CompactHashing.allocateTable(2)).length);
        assertEquals(256, ((byte[]) CompactHashing.allocateTable(256)).length);
        assertEquals(512, ((short[]) CompactHashing.allocateTable(512)).length);
        assertEquals(65536, ((short[]) CompactHashing.allocateTable(65536)).length);
        assertEquals(131072, ((int[]) CompactHashing.allocateTable(131072)).length);
        // 1 and 3 and 300 are not powers of two in range, and 1 << 31 overflows to a negative int.
        for (int size : new int[] {1, 3, 300, 1 << 31}) {
            assertEquals("must be power of 2 between 2^1 and 2^30: " + size,
                    assertThrows(IllegalArgumentException.class, () -> CompactHashing.allocateTable(size)).getMessage());
        }
        for (int size : new int[] {4, 512, 131072}) {
            Object table = CompactHashing.allocateTable(size);
            // 200 does not fit a signed byte and 60000 does not fit a signed short, so reading
            // them back proves the values are read unsigned.
            CompactHashing.writeTableValue(3, size == 4 ? 200 : 60000, table);
            assertEquals(size == 4 ? 200 : 60000, CompactHashing.readTableValue(3, table));
        }
    }

    /** Links entry i into its bucket's chain as CompactHashMap does: table slots and links hold index + 1. */
    private static void put(int i, Object key, int mask, Object table, int[] entries) {
        int hash = Hashing.hash(key);
        // The entry keeps the hash bits above the mask plus the bucket's previous head: with mask
        // 7, hash 0x2B and bucket 3 holding 2, it stores 0x2A.
        entries[i] = hash & ~mask | CompactHashing.readTableValue(hash & mask, table);
        // The bucket now points at this entry, making it the new chain head; 0 in a slot means
        // empty.
        CompactHashing.writeTableValue(hash & mask, i + 1, table);
    }

    @Test
    public void removeUnlinksTheMatchingEntryFromItsChain() {
        // Three keys share bucket 0; links hold index + 1, so they must fit in the mask.
        Object[] keys = new Object[5];
        for (int i = 0, n = 0; n < 5; i++) {
            boolean bucket0 = (Hashing.hash("k" + i) & 7) == 0;
            // The first three names found in bucket 0 are kept, then the next two found outside
            // it.
            if (bucket0 == n < 3) {
                keys[n++] = "k" + i;
            }
        }
        Object[] values = {1, 2, 3, 4, 5};
        int mask = 7;
        Object table = CompactHashing.allocateTable(8);
        int[] entries = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
            put(i, keys[i], mask, table, entries);
        }
        // A matching key with a different value (9) removes nothing and returns -1.
        assertEquals(-1, CompactHashing.remove(keys[1], 9, mask, table, entries, keys, values));
        assertEquals(-1, CompactHashing.remove("z", null, mask, table, entries, keys, null));
        // Bucket 0 chains k2 -> k1 -> k0: removing the middle, the head, then the last keeps the chain whole.
        for (int i : new int[] {1, 3, 2, 0, 4}) {
            // remove returns the removed entry's index, and a second remove of the same key then
            // finds nothing.
            assertEquals(i, CompactHashing.remove(keys[i], values[i], mask, table, entries, keys, values));
            assertEquals(-1, CompactHashing.remove(keys[i], null, mask, table, entries, keys, null));
        }
        // After every removal each bucket must be back to 0, that is, empty.
        for (int bucket = 0; bucket < 8; bucket++) {
            assertEquals(0, CompactHashing.readTableValue(bucket, table));
        }
    }

    private static BackedMultimap multimap() {
        BackedMultimap multimap = new BackedMultimap();
        // Key a holds two values, b an empty list and c one value, so the views see an empty key
        // as well.
        multimap.map.put("a", new ArrayList<>(List.of(1, 2)));
        multimap.map.put("b", new ArrayList<>());
        multimap.map.put("c", new ArrayList<>(List.of(3)));
        return multimap;
    }

    @Test
    public void keyViewRemovesThroughToTheBackingMap() {
        BackedMultimap multimap = multimap();
        List a = (List) multimap.map.get("a");
        Set keys = multimap.keySetView();
        assertEquals(3, keys.size());
        assertTrue(keys.contains("c") && keys.containsAll(List.of("a", "b")));
        assertEquals(Set.of("a", "b", "c"), keys);
        assertEquals(Set.of("a", "b", "c").hashCode(), keys.hashCode());
        // Removing b drops the key but returns false, since its list held no values.
        assertFalse(keys.remove("b"));
        assertFalse(multimap.map.containsKey("b"));
        assertTrue(keys.remove("a"));
        // Removing a clears the list object itself, not just the map entry.
        assertTrue(a.isEmpty());
        assertFalse(keys.remove("x"));

        multimap = multimap();
        keys = multimap.keySetView();
        // True because a was removed; x is absent and ignored.
        assertTrue(keys.removeAll(List.of("a", "x")));
        assertTrue(keys.retainAll(List.of("c")));
        assertEquals(Set.of("c"), multimap.map.keySet());
        List c = (List) multimap.map.get("c");
        // clear() empties the map and also clears c's list that was taken out earlier.
        keys.clear();
        assertTrue(multimap.map.isEmpty() && c.isEmpty());
    }

    @Test
    public void entryViewRemovesWholeKeys() {
        BackedMultimap multimap = multimap();
        List a = (List) multimap.map.get("a");
        Set entries = new Multimap(multimap, multimap.map).entrySet();
        assertEquals(3, entries.size());
        // An entry matches only with its key and an equal value list.
        assertTrue(entries.contains(Map.entry("a", List.of(1, 2))));
        assertFalse(entries.contains(Map.entry("a", List.of(1))));
        assertFalse(entries.contains("not an entry"));
        // Removing a matching entry clears its list and drops the key.
        assertTrue(entries.remove(Map.entry("a", List.of(1, 2))));
        assertTrue(a.isEmpty());
        assertFalse(multimap.map.containsKey("a"));
        assertFalse(entries.remove(Map.entry("c", List.of(9))));
        // A null collection is rejected for both bulk operations.
        assertThrows(NullPointerException.class, () -> entries.removeAll(null));
        assertThrows(NullPointerException.class, () -> entries.retainAll(null));
        assertTrue(entries.retainAll(List.of(Map.entry("c", List.of(3)))));
        assertEquals(Set.of("c"), multimap.map.keySet());
        List c = (List) multimap.map.get("c");
        Iterator iterator = entries.iterator();
        assertEquals(Map.entry("c", List.of(3)), iterator.next());
        // Removing through the iterator clears the list too, leaving the view empty.
        iterator.remove();
        assertTrue(c.isEmpty() && entries.isEmpty());

        multimap = multimap();
        Set all = new Multimap(multimap, multimap.map).entrySet();
        // Only b matches, since its list is empty; c holds [3], so its entry stays, leaving a and
        // c.
        assertTrue(all.removeAll(List.of(Map.entry("b", List.of()), Map.entry("c", List.of()))));
        assertEquals(Set.of("a", "c"), multimap.map.keySet());
        all.clear();
        assertTrue(multimap.map.isEmpty() && all.isEmpty());
    }

    @Test
    public void singleEntrySetLooksUpInTheMapAndIteratesTheList() {
        SingleEntryImmutableSet set = new SingleEntryImmutableSet(new ContentLambda(Map.of("k", "v")), new ProfileFileFilter(List.of("k")));
        // contains looks up keys in the map, so the value "v" is not found.
        assertTrue(set.contains("k"));
        assertFalse(set.contains("v"));
        assertEquals(1, set.size());
        assertEquals(List.of("k"), new ArrayList<>(set));
        Object[] copy = new Object[3];
        // The single element is copied at index 1, and the next free index, 2, is returned.
        assertEquals(2, set.copyIntoArray(1, copy));
        assertArrayEquals(new Object[] {null, "k", null}, copy);
    }
}
