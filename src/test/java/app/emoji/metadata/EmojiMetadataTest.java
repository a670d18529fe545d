package app.emoji.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import functions.BiAction;
import items.Item;
import items.ItemList;

/** Emoji metadata: the host check, the comparator, the item-content cache. */
@RunWith(RobolectricTestRunner.class)
public class EmojiMetadataTest {
    @Test
    public void robolectricIsTold() {
        assertNotNull(RobolectricCheck.robolectric);
    }

    @Test
    public void keyComparatorOrdersAscendingForZeroAndOneElseReversed() {
        KeyExtractor length = key -> ((String) key).length();
        List<Item> items = new ArrayList<>(Arrays.asList(new Item("ccc"), new Item("a"), new Item("bb")));
        items.sort(new KeyComparator(length, 1));
        assertEquals("a", items.get(0).key);
        assertEquals("ccc", items.get(2).key);
        items.sort(new KeyComparator(length, 2));
        assertEquals("ccc", items.get(0).key);
        assertEquals("a", items.get(2).key);
    }

    @Test
    public void lazyCacheKeepsTheContentWhileIndexAndTypeMatch() {
        List<Object> shown = new ArrayList<>();
        ItemList list = new ItemList(Arrays.asList("k0", "k1"), Arrays.asList("typeA", "typeB"),
                (index, composer, changed) -> shown.add(index));
        LazyCache cache = new LazyCache(null, () -> list);
        BiAction first = cache.getOrCreateFuture(1, "k1", "typeB");
        assertSame(first, cache.getOrCreateFuture(1, "k1", "typeB"));
        assertNotSame(first, cache.getOrCreateFuture(0, "k1", "typeB"));
        BiAction retyped = cache.getOrCreateFuture(0, "k1", "typeC");
        assertNotSame(first, retyped);
        // peek: the cached entry's value first, then the provider's content type, else null.
        assertEquals("typeC", cache.peek("k1"));
        assertEquals("typeA", cache.peek("k0"));
        assertNull(cache.peek("k9"));
        assertNull(cache.peek(null));
        // The content shows the item that has the key now.
        new compose.Composition().setContent(retyped);
        assertEquals(Arrays.asList(1), shown);
    }
}
