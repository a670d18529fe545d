/*
 * Steps a cursor until the target lies strictly between its current position and end, or both are
 * zero. After each advance it emits whenever the new position calls for it.
 */
package app.internal;

public abstract class IteratorDrainer {
   public static final void advanceUntilInRange(p1.RangeCursor cursor, p1.Emitter emitter, int target) {
      while (true) {
         int current = cursor.current;
         if (target > current && target < cursor.end || current == 0 && target == 0) {
            return;
         }

         cursor.advance();
         if (cursor.shouldEmit(cursor.current)) {
            emitter.emit();
         }

         cursor.step();
      }
   }
}
