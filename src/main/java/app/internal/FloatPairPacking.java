/*
 * Packs x's raw float bits into the upper 32 bits of a long and y's into the lower 32.
 */
package app.internal;

public abstract class FloatPairPacking {
   public static final long packFloats(float x, float y) {
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }
}
