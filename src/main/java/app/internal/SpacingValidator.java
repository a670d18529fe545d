/*
 * Checks the spread of an ordered list of positioned items. Gaps between neighbours are computed
 * as packed pairs of floats and reduced to a total with h2.PaddedFloat.add. The total's two halves
 * are then compared, and lists with fewer than two items always pass.
 */
package app.internal;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class SpacingValidator {
   // Sums the absolute x/y gaps between neighbouring items and requires the vertical total to stay below the horizontal one.
   public static final boolean isSpacingValid(ArrayList items) {
      // Zero or one item gives no gaps, so the method returns true.
      if (items.size() >= 2) {
         List deltas;
         if (items.size() <= 1) {
            deltas = EmptyList.INSTANCE;
         } else {
            ArrayList collected = new ArrayList<>();
            Object previous = items.get(0);
            int last = items.size() - 1;
            int index = 0;
            while (index < last) {
               index++;
               Object item = items.get(index);
               i3.PatternValidator current = (i3.PatternValidator) item;
               i3.PatternValidator prior = (i3.PatternValidator) previous;
               // position().packed() keeps x in the upper 32 bits and y in the lower 32. Each gap
               // is an absolute difference, so the direction between neighbours does not matter.
               float dx = Math.abs(Float.intBitsToFloat((int) (prior.position().packed() >> 32))
                     - Float.intBitsToFloat((int) (current.position().packed() >> 32)));
               float dy = Math.abs(Float.intBitsToFloat((int) (prior.position().packed() & 4294967295L))
                     - Float.intBitsToFloat((int) (current.position().packed() & 4294967295L)));
               long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 4294967295L;
               collected.add(new h2.PaddedFloat(packed));
               previous = item;
            }

            deltas = collected;
         }

         long total;
         // A single gap is used as the total directly; otherwise the gaps are folded left to
         // right, starting from the first.
         if (deltas.size() == 1) {
            total = ((h2.PaddedFloat) CollectionsKt.first(deltas)).value;
         } else {
            if (deltas.isEmpty()) {
               z3.Errors.unsupported("Empty collection can't be reduced.");
            }

            Object sum = CollectionsKt.first(deltas);
            int last = deltas.size() - 1;
            if (1 <= last) {
               int index = 1;
               while (true) {
                  long next = ((h2.PaddedFloat) deltas.get(index)).value;
                  long added = h2.PaddedFloat.add(((h2.PaddedFloat) sum).value, next);
                  sum = new h2.PaddedFloat(added);
                  if (index == last) {
                     break;
                  }

                  index++;
               }
            }

            total = ((h2.PaddedFloat) sum).value;
         }

         float totalX = Float.intBitsToFloat((int) (total >> 32));
         // The comparison is strict and negated, so equal halves or a NaN fail: a total of (20, 5)
         // passes, while (10, 10) does not.
         if (!(Float.intBitsToFloat((int) (4294967295L & total)) < totalX)) {
            return false;
         }
      }

      return true;
   }
}
