/*
 * Builds and adjusts text-selection anchors from layout information. createSelection computes both
 * anchors through resolveOffset, which snaps an offset to the edges of a boundary range.
 * adjustSelectionOffset decides whether a moving edge keeps its previous anchor, takes the exact
 * offset, or uses a lazily computed fallback.
 */
package app.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SelectionUtils {
   public static final k1.Selection createSelection(c6.TextLayoutState layoutState, k1.SelectionRequest request) {
      k1.CrossingState crossing = layoutState.crossing();
      k1.SelectionInfo info = (k1.SelectionInfo) layoutState.info;
      boolean crossed;
      // Only the CROSSED state counts as crossed; COLLAPSED and NOT_CROSSED both give false.
      if (crossing == k1.CrossingState.CROSSED) {
         crossed = true;
      } else {
         crossed = false;
      }

      return new k1.Selection(resolveOffset(info, crossed, true, request), resolveOffset(info, crossed, false, request), crossed);
   }

   public static final k1.Anchor adjustSelectionOffset(c6.TextLayoutState layoutState, k1.SelectionInfo info, k1.Anchor previous) {
      int startOffset = info.startOffset;
      int endOffset = info.endOffset;
      boolean rtl = layoutState.rtl;
      int offset;
      if (rtl) {
         offset = endOffset;
      } else {
         offset = startOffset;
      }

      l3.TextLayout layout = (l3.TextLayout) info.layout;
      int cursor = info.cursor;
      // Both lookups are lazy, so the offset's line and the fallback anchor are computed only on
      // the paths that use them.
      Lazy offsetLine = LazyKt.lazy(new k1.AnchorLookup(info, offset));
      int otherOffset = rtl ? startOffset : endOffset;
      Lazy fallback = LazyKt.lazy(new k1.AnchorResolver(info, offset, otherOffset, layoutState, offsetLine));
      // An anchor from any selectable other than id 1 is replaced by the fallback outright.
      if (1L != previous.selectableId) {
         return (k1.Anchor) fallback.getValue();
      }
      if (offset == cursor) {
         return previous;
      }

      int cursorLine = layout.lines.lineForOffset(cursor);
      if (((Number) offsetLine.getValue()).intValue() != cursorLine) {
         return (k1.Anchor) fallback.getValue();
      }

      int previousOffset = previous.offset;
      long previousRange = layout.offsetsAt(previousOffset);
      if (cursor != -1) {
         if (offset == cursor) {
            return info.anchorAt(offset);
         }

         k1.CrossingState crossedState = k1.CrossingState.CROSSED;
         // The value of (end > start) xor rtl picks the test. When true, the exact offset is taken
         // once it is at or past the cursor; otherwise once it is at or before it. Example:
         // left-to-right with start 3 and end 8 checks 3 >= cursor.
         if ((endOffset < startOffset ? k1.CrossingState.NOT_CROSSED : endOffset > startOffset ? crossedState : k1.CrossingState.COLLAPSED) == crossedState ^ rtl ? offset >= cursor : offset <= cursor) {
            return info.anchorAt(offset);
         }
      }

      // The previous offset sits inside the word rather than on one of its edges.
      if (previousOffset != (int) (previousRange >> 32) && previousOffset != (int) (0xffffffffL & previousRange)) {
         return info.anchorAt(offset);
      }

      return (k1.Anchor) fallback.getValue();
   }

   public static final k1.Anchor resolveOffset(k1.SelectionInfo info, boolean crossed, boolean forStart, k1.SelectionRequest request) {
      int offset;
      // The start anchor is computed from endOffset and the end anchor from startOffset.
      if (forStart) {
         offset = info.endOffset;
      } else {
         offset = info.startOffset;
      }

      long range;
      switch (request.kind) {
         case 0: {
            String text = ((l3.TextLayout) info.layout).paragraphs.text.text;
            range = SimpleFastDoubleParser.pack(g1.TextBoundaries.previousBoundary(text, offset), g1.TextBoundaries.nextBoundary(text, offset));
            break;
         }
         default:
            range = ((l3.TextLayout) info.layout).offsetsAt(offset);
            break;
      }

      // Upper half holds the range start, lower half the range end.
      long boundary;
      // Example: with range 4..9 and no crossing, the start anchor takes 4 and the end anchor 9;
      // crossing swaps them.
      if (crossed ^ forStart) {
         boundary = range >> 32;
      } else {
         boundary = 0xffffffffL & range;
      }

      return info.anchorAt((int) boundary);
   }

   public static final k1.Anchor withOffset(k1.Anchor anchor, k1.SelectionInfo info, int offset) {
      // Keeps the anchor's selectable id and refreshes the text direction at the new offset.
      w3.ResolvedDirection direction = ((l3.TextLayout) info.layout).directionAt(offset);
      long selectableId = anchor.selectableId;
      return new k1.Anchor(direction, offset, selectableId);
   }
}
