/*
 * Checks a set of small helpers under Robolectric, so that Parcel, Base64, ClipData and Spanned
 * work on the JVM. The tests cover ClipboardAnnotations, which turns annotated text into clip data
 * with one Base64-encoded parcel per span style and also caches loggers by name. They also cover
 * SelectionUtils snapping and moving selection handles over a shared two-line layout,
 * SpacingValidator, IteratorDrainer closing groups, FloatPairPacking, and four codecs that refuse
 * to encode. The tests share only the LAYOUT constant and the decode, info and items helpers.
 */
package app.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.Spanned;
import android.util.Base64;

import i3.PatternValidator;

import java.util.ArrayList;
import java.util.List;

import k1.Anchor;
import k1.Selection;
import k1.SelectionInfo;
import k1.SelectionRequest;

import l3.TextLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Clip data from annotated text, selection adjustment, the spacing check, the group drain and float packing. */
@RunWith(RobolectricTestRunner.class)
public class TextHelpersTest {
    @Test
    public void plainTextIsCopiedAsIs() {
        // A null span list gives a clip whose first item holds the raw string.
        ClipData clip = ClipboardAnnotations.toClipData(new l3.AnnotatedText("plain", null)).clipData;
        assertEquals("plain", clip.getItemAt(0).getText().toString());
        // With no spans the item text is not wrapped in a Spanned.
        assertFalse(clip.getItemAt(0).getText() instanceof Spanned);
    }

    @Test
    public void eachSpanStyleIsEncodedIntoAnAnnotationWithItsTags() {
        // Every attribute is set here, so the first parcel shows each tag the encoder can write,
        // in the order it writes them.
        l3.SpanStyle style = new l3.SpanStyle();
        style.colorHolder = new w3.ColorHolder(0xFF112233L);
        style.fontSize = 14;
        style.fontWeight = new p3.FontWeight(700);
        style.fontStyle = new p3.FontStyle(1);
        style.fontSynthesis = new p3.FontSynthesis(65535);
        style.fontFamily = "serif";
        style.baselineShift = new w3.BaselineShift(0.5f);
        style.geometricTransform = new w3.TextGeometricTransform(2f, 0.25f);
        style.background = 0xFF000000L;
        style.textDirection = new w3.TextDirection(1);
        // The shadow offset goes in as one long made by packFloats; the encoder writes it back out
        // as two separate floats.
        style.shadow = new i2.Shadow(0xFF0000FFL, FloatPairPacking.packFloats(3f, -4f), 1.5f);
        l3.SpanStyle other = new l3.SpanStyle();
        other.fontStyle = new p3.FontStyle(2);
        other.fontSynthesis = new p3.FontSynthesis(1);
        other.letterSpacing = 2;
        // The spans cover "hello" [0, 5) and "world" [6, 11); the space at 5 is left out of both.
        List<l3.Span> spans = List.of(new l3.Span(style, 0, 5), new l3.Span(other, 6, 11));

        Spanned text = (Spanned) ClipboardAnnotations.toClipData(new l3.AnnotatedText("hello world", spans)).clipData.getItemAt(0).getText();
        Annotation[] annotations = text.getSpans(0, text.length(), Annotation.class);
        // One Annotation is produced per span style.
        assertEquals(2, annotations.length);
        assertEquals("androidx.compose.text.SpanStyle", annotations[0].getKey());
        // Each annotation is attached with SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
        // does not take on the style.
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(annotations[0]));
        // The second annotation starts at its span's own start, offset 6.
        assertEquals(6, text.getSpanStart(annotations[1]));

        Parcel first = decode(annotations[0]);
        // Each attribute is a tag byte followed by its value; tag 1 is the color as a long.
        assertEquals(1, first.readByte());
        assertEquals(0xFF112233L, first.readLong());
        // Font size is tag 2, then the text-unit form: type byte 1, then the float 14.
        assertArrayEquals(new byte[] {2, 1}, new byte[] {first.readByte(), first.readByte()});
        assertEquals(14f, first.readFloat(), 0f);
        assertEquals(3, first.readByte());
        assertEquals(700, first.readInt());
        // Tag 4 with byte 1 is FontStyle(1), tag 5 with byte 1 is FontSynthesis(65535), and tag 6
        // introduces the family string.
        assertArrayEquals(new byte[] {4, 1, 5, 1, 6}, new byte[] {first.readByte(), first.readByte(), first.readByte(), first.readByte(), first.readByte()});
        assertEquals("serif", first.readString());
        assertEquals(8, first.readByte());
        assertEquals(0.5f, first.readFloat(), 0f);
        assertEquals(9, first.readByte());
        // Tag 9 carries the two geometric transform floats, in constructor order.
        assertArrayEquals(new float[] {2f, 0.25f}, new float[] {first.readFloat(), first.readFloat()}, 0f);
        assertEquals(10, first.readByte());
        assertEquals(0xFF000000L, first.readLong());
        assertEquals(11, first.readByte());
        assertEquals(1, first.readInt());
        assertEquals(12, first.readByte());
        assertEquals(0xFF0000FFL, first.readLong());
        // Tag 12 is the shadow color long, then the unpacked offset (3, -4), then the third shadow
        // value 1.5.
        assertArrayEquals(new float[] {3f, -4f, 1.5f}, new float[] {first.readFloat(), first.readFloat(), first.readFloat()}, 0f);
        // Nothing may follow the last tag.
        assertEquals(0, first.dataAvail());

        // Unset attributes are left out; style 2 encodes as 0 and synthesis 1 as 2.
        Parcel second = decode(annotations[1]);
        // Tag 7 is letter spacing, again as unit type byte 1 followed by the float.
        assertArrayEquals(new byte[] {4, 0, 5, 2, 7, 1}, new byte[] {second.readByte(), second.readByte(), second.readByte(), second.readByte(), second.readByte(), second.readByte()});
        assertEquals(2f, second.readFloat(), 0f);
        assertEquals(0, second.dataAvail());
    }

    private static Parcel decode(Annotation annotation) {
        // Flag 0 is Base64.DEFAULT, which matches how the annotation value is read back here.
        byte[] bytes = Base64.decode(annotation.getValue(), 0);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // The position is reset to 0 so that reads start at the first tag byte.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void loggersAreCachedByName() {
        // The same name returns the same EventLogger and a different name returns a different one,
        // so instances are kept per name.
        assertTrue(ClipboardAnnotations.getInstance("barcode-scanning") instanceof EventLogger);
        assertSame(ClipboardAnnotations.getInstance("barcode-scanning"), ClipboardAnnotations.getInstance("barcode-scanning"));
        assertNotSame(ClipboardAnnotations.getInstance("barcode-scanning"), ClipboardAnnotations.getInstance("other"));
    }

    /**
     * Offsets: "hello" 0–5, "world" 6–11, newline 11, "second" 12–18, "line" 19–23; total length
     * 23.
     */
    private static final TextLayout LAYOUT = new TextLayout("hello world\nsecond line");

    /** endOffset is the raw start handle: a raw start after the raw end is a crossed selection. */
    private static SelectionInfo info(int rawEnd, int rawStart, int previous) {
        // The first argument, 1, becomes the selectable id that the paragraph case checks; a
        // previous offset of -1 is used when there is no earlier handle.
        return new SelectionInfo(1, rawEnd, rawStart, previous, LAYOUT);
    }

    @Test
    public void selectionsSnapToWordsOrParagraphs() {
        // Raw start 8 falls inside "world" and raw end 2 inside "hello"; because the handles
        // cross, the start snaps to 11 and the end to 0.
        Selection crossed = SelectionUtils.createSelection(new c6.TextLayoutState(info(2, 8, -1), false), new SelectionRequest(1));
        assertTrue(crossed.handlesCrossed);
        assertArrayEquals(new int[] {11, 0}, new int[] {crossed.start.offset, crossed.end.offset});
        // The same offsets uncrossed give start 0 and end 11, each snapped outward to a word edge.
        Selection forward = SelectionUtils.createSelection(new c6.TextLayoutState(info(8, 2, -1), false), new SelectionRequest(1));
        assertFalse(forward.handlesCrossed);
        assertArrayEquals(new int[] {0, 11}, new int[] {forward.start.offset, forward.end.offset});
        // Request 0 snaps to paragraphs: start 3 expands to 0 and end 15 expands to the text end,
        // 23.
        Selection paragraph = SelectionUtils.createSelection(new c6.TextLayoutState(info(15, 3, -1), false), new SelectionRequest(0));
        assertArrayEquals(new int[] {0, 23}, new int[] {paragraph.start.offset, paragraph.end.offset});
        assertEquals(1L, paragraph.start.selectableId);
        // withOffset keeps the anchor's selectable and takes its direction from the layout at
        // offset 4.
        assertEquals(w3.ResolvedDirection.Ltr, SelectionUtils.withOffset(paragraph.start, info(0, 0, -1), 4).direction);
    }

    @Test
    public void aMovedHandleKeepsItsAnchorSnapsOrFollowsTheOffset() {
        // The previous handle offset is 9, inside "world".
        c6.TextLayoutState state = new c6.TextLayoutState(info(8, 2, 9), false);
        Anchor previous = new Anchor(w3.ResolvedDirection.Ltr, 7, 1L);
        // Another selectable: the offset snaps to the end of its word.
        assertEquals(11, SelectionUtils.adjustSelectionOffset(state, info(8, 2, 9), new Anchor(null, 7, 2L)).offset);
        // Still at the previous handle offset: the previous anchor stays.
        assertSame(previous, SelectionUtils.adjustSelectionOffset(state, info(9, 2, 9), previous));
        // Another line than the previous handle offset: snapped.
        assertEquals(18, SelectionUtils.adjustSelectionOffset(state, info(14, 2, 9), previous).offset);
        // Shrinking towards the other end: the raw offset.
        assertEquals(8, SelectionUtils.adjustSelectionOffset(state, info(8, 2, 9), previous).offset);
        // Growing: the raw offset while the previous anchor sat inside a word, snapped once it sat on a word edge.
        assertEquals(8, SelectionUtils.adjustSelectionOffset(state, info(8, 2, 7), previous).offset);
        // With the previous anchor at 6, the start edge of "world", the same growth snaps to 11.
        assertEquals(11, SelectionUtils.adjustSelectionOffset(state, info(8, 2, 7), new Anchor(null, 6, 1L)).offset);
    }

    /**
     * Consecutive pairs of arguments become the x and y of one item.
     */
    private static ArrayList<PatternValidator> items(float... xy) {
        ArrayList<PatternValidator> items = new ArrayList<>();
        for (int i = 0; i < xy.length; i += 2) {
            items.add(new PatternValidator(xy[i], xy[i + 1]));
        }
        return items;
    }

    @Test
    public void spacingPassesOnlyWhenTheVerticalGapsStayBelowTheHorizontal() {
        // An empty list and a single item both pass, because there is no gap to check.
        assertTrue(SpacingValidator.isSpacingValid(items()));
        assertTrue(SpacingValidator.isSpacingValid(items(5, 50)));
        // The steps are (10, 2) and (-30, 3); the negative x step still passes, so the horizontal
        // gap is taken by size.
        assertTrue(SpacingValidator.isSpacingValid(items(0, 0, 10, 2, -20, 5)));
        // A vertical gap equal to the horizontal one fails, so the check is strict.
        assertFalse(SpacingValidator.isSpacingValid(items(0, 0, 5, 5)));
        // The first step, x 1 and y 10, already fails.
        assertFalse(SpacingValidator.isSpacingValid(items(0, 0, 1, 10, 2, 0)));
    }

    @Test
    public void drainingClosesGroupsUntilTheTargetIsInsideTheParent() {
        // Node 0 spans to 10, node 1 (under 0) to 6, node 2 (under 1) to 5, and node 3 (under 2)
        // to 5; only nodes 1 and 3 are flagged.
        int[] parents = {-1, 0, 1, 2};
        int[] ends = {10, 6, 5, 5};
        boolean[] nodes = {false, true, false, true};
        p1.Emitter emitter = new p1.Emitter();
        emitter.path.push("root");
        emitter.path.push("row");
        emitter.path.push("text");
        p1.RangeCursor cursor = new p1.RangeCursor(parents, ends, nodes, 3);
        // Target 7 lies past the ends of 3, 2 and 1, so the cursor climbs to node 0; closing the
        // two flagged nodes pops "text" and "row".
        IteratorDrainer.advanceUntilInRange(cursor, emitter, 7);
        assertEquals(0, cursor.current);
        assertEquals(List.of("root"), new ArrayList<>(emitter.path));
        // A cursor already at the root with target 0 closes nothing.
        IteratorDrainer.advanceUntilInRange(new p1.RangeCursor(parents, ends, nodes, 0), emitter, 0);
        // Target 4 is inside node 2, which ends at 5, so no group is closed and the path keeps its
        // one entry.
        IteratorDrainer.advanceUntilInRange(new p1.RangeCursor(parents, ends, nodes, 2), emitter, 4);
        assertEquals(1, emitter.path.size());
    }

    @Test
    public void floatPairsPackXHighAndYLow() {
        long packed = FloatPairPacking.packFloats(1.5f, -2f);
        assertEquals(1.5f, Float.intBitsToFloat((int) (packed >> 32)), 0f);
        assertEquals(-2f, Float.intBitsToFloat((int) packed), 0f);
        // The sign bit of 1.5f is clear in the high word, so the packed long is positive even
        // though y is negative.
        assertTrue(packed > 0);
    }

    @Test
    public void telemetryEncodersRejectEveryValue() {
        // Each of the four codecs must throw UnsupportedOperationException for any encode call.
        for (c7.Codec codec : new c7.Codec[] {ThrowingCodecA.INSTANCE, ThrowingCodecB.INSTANCE, ThrowingCodecC.INSTANCE, ThrowingCodecD.INSTANCE}) {
            assertThrows(UnsupportedOperationException.class, () -> codec.encode("event", null));
        }
    }
}
