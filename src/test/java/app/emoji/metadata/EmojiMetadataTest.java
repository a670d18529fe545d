/*
 * Tests emoji metadata classes under Robolectric. KeyComparator sorts by an extracted key, and
 * LazyCache reuses content while index, key and type stay the same. TypefaceMetadata is built two
 * ways. The first is from a hand-built flatbuffer made by metadata(), which it indexes by code
 * point. The second gives per-key state and a request whose completion reaches its callback
 * through the main looper.
 */
package app.emoji.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

import emoji.MetadataNode;
import flatbuffers.MetadataList;
import kotlin.jvm.functions.Function2;
import items.Item;
import items.ItemList;

/** Emoji metadata: the host check, the comparator, the item-content cache. */
@RunWith(RobolectricTestRunner.class)
public class EmojiMetadataTest {
    @Test
    public void robolectricIsTold() {
        // Under the Robolectric runner the host check must have recorded a value.
        assertNotNull(RobolectricCheck.robolectric);
    }

    @Test
    public void keyComparatorOrdersAscendingForZeroAndOneElseReversed() {
        // The key extractor maps each key to its length: "ccc" 3, "a" 1, "bb" 2.
        Function1 length = key -> ((String) key).length();
        List<Item> items = new ArrayList<>(Arrays.asList(new Item("ccc"), new Item("a"), new Item("bb")));
        // With 1 the order is ascending by length: a, bb, ccc.
        items.sort(new KeyComparator(length, 1));
        assertEquals("a", items.get(0).key);
        assertEquals("ccc", items.get(2).key);
        // With 2 the same keys come out reversed: ccc, bb, a.
        items.sort(new KeyComparator(length, 2));
        assertEquals("ccc", items.get(0).key);
        assertEquals("a", items.get(2).key);
    }

    @Test
    public void lazyCacheKeepsTheContentWhileIndexAndTypeMatch() {
        List<Object> shown = new ArrayList<>();
        // The content lambda records the index it is rendered for, so the test can see which item
        // is shown.
        ItemList list = new ItemList(Arrays.asList("k0", "k1"), Arrays.asList("typeA", "typeB"),
                (index, composer, changed) -> shown.add(index));
        LazyCache cache = new LazyCache(null, () -> list);
        Function2 first = cache.getContent(1, "k1", "typeB");
        // Same index, key and type returns the cached content instance.
        assertSame(first, cache.getContent(1, "k1", "typeB"));
        // Only the index changed here, yet new content is made; a changed type on the next line
        // does the same.
        assertNotSame(first, cache.getContent(0, "k1", "typeB"));
        Function2 retyped = cache.getContent(0, "k1", "typeC");
        assertNotSame(first, retyped);
        // getContentType: the cached entry's content type first, then the provider's, else null.
        assertEquals("typeC", cache.getContentType("k1"));
        assertEquals("typeA", cache.getContentType("k0"));
        assertNull(cache.getContentType("k9"));
        assertNull(cache.getContentType(null));
        // The content shows the item that has the key now.
        new compose.Composition().setContent(retyped);
        // retyped was requested for index 0, but the provider has k1 at index 1, so index 1 is
        // shown.
        assertEquals(Arrays.asList(1), shown);
    }

    /** A metadata list (flatbuffer) with one item per emoji: its id (field 4) and code points (field 16). */
    private static MetadataList metadata(int[]... emojis) {
        // Layout: the item vtable at 0, the list vtable at 20, the list table at 32, its vector at
        // 40, then the items.
        ByteBuffer bb = ByteBuffer.allocate(1024);
        int itemVtable = 0;
        bb.putShort(0, (short) 18).putShort(2, (short) 12).putShort(4, (short) 4).putShort(16, (short) 8);
        int listVtable = 20;
        bb.putShort(20, (short) 8).putShort(22, (short) 8).putShort(24, (short) 0).putShort(26, (short) 4);
        int list = 32;
        int vector = 40;
        // Each int offset is the target minus the offset's own position, and a table starts with
        // its distance back to its vtable.
        bb.putInt(list, list - listVtable).putInt(list + 4, vector - (list + 4)).putInt(vector, emojis.length);
        // Items start after the count and one offset slot per emoji; with two emojis, slots at 44
        // and 48, first item at 52.
        int at = vector + 4 + 4 * emojis.length;
        for (int i = 0; i < emojis.length; i++) {
            int item = at;
            int points = item + 12;
            bb.putInt(vector + 4 + 4 * i, item - (vector + 4 + 4 * i));
            // Worked for the item at 52: 52 back to the vtable at 0, the first array element at
            // 56, and 4 at 60 pointing to the code points at 64.
            bb.putInt(item, item - itemVtable).putInt(item + 4, emojis[i][0]).putInt(item + 8, points - (item + 8));
            // The code point count is the array length minus the leading id element.
            bb.putInt(points, emojis[i].length - 1);
            for (int j = 1; j < emojis[i].length; j++) {
                bb.putInt(points + 4 * j, emojis[i][j]);
            }
            // The next item follows this item's code points: for {0x1F600, 0x1F600} that is 64 + 8
            // = 72.
            at = points + 4 * emojis[i].length;
        }
        return new MetadataList(bb, list);
    }

    @Test
    public void typefaceMetadataIndexesEachEmojiByItsCodePoints() {
        TypefaceMetadata repo = new TypefaceMetadata(Typeface.DEFAULT,
                metadata(new int[] {0x1F600, 0x1F600}, new int[] {0x1F44D, 0x1F44D, 0x1F3FB}));
        // Each item's id is expected as one UTF-16 surrogate pair: 0x1F600 gives D83D DE00 and
        // 0x1F44D gives D83D DC4D.
        assertEquals("\uD83D\uDE00\uD83D\uDC4D", new String((char[]) repo.valueVectors));
        MetadataNode root = (MetadataNode) repo.cache;
        assertEquals(0, root.get(0x1F600).data.index);
        // A two-point emoji is reached through one node per code point; the node for its first
        // point carries no data.
        assertEquals(1, root.get(0x1F44D).get(0x1F3FB).data.index);
        assertNull(root.get(0x1F44D).data);
        assertNull(root.get(0x1F601));
        try {
            // An item with an id but no code points must be rejected.
            new TypefaceMetadata(Typeface.DEFAULT, metadata(new int[] {0x1F600}));
            org.junit.Assert.fail();
        } catch (IllegalArgumentException e) {
            assertEquals("invalid metadata codepoint length", e.getMessage());
        }
    }

    @Test
    public void statePerKeyAndRequestStages() {
        StateValues defaults = new StateValues();
        defaults.first = "a";
        TypefaceMetadata states = new TypefaceMetadata(defaults, null, new collection.ObjectMap(), null);
        // A new key gets a copy of the defaults, with first still "a", and later calls with that
        // key return the same copy.
        StateValues one = states.getOrCreateState("k1");
        assertEquals("a", one.first);
        assertNotSame(defaults, one);
        assertSame(one, states.getOrCreateState("k1"));
        assertNotSame(one, states.getOrCreateState("k2"));
        // The callback hears of the primary stage once its future completes; the secondary is optional.
        List<Object> started = new ArrayList<>();
        List<Integer> done = new ArrayList<>();
        futures.ResolvableFuture future = new futures.ResolvableFuture();
        stages.Stage primary = new stages.Stage(future) {
            @Override
            public void start() {
                started.add(this);
            }
        };
        TypefaceMetadata request = new TypefaceMetadata(null, new requests.PendingRequest(new pipeline.Stages(primary, null), done::add), null, null);
        // Subscribing starts the primary stage once, but the callback must not fire before its
        // future completes.
        request.subscribe();
        assertEquals(1, started.size());
        assertEquals(List.of(), done);
        future.set(null);
        // The completion is posted to the main looper, so the callback only runs once the looper
        // is idled.
        org.robolectric.shadows.ShadowLooper.shadowMainLooper().idle();
        assertEquals(List.of(1), done);
    }
}
