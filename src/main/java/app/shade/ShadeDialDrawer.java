/*
 * Drawing callback that reads the scope's size from c() and halves it to get the centre. It makes
 * one k call at the centre and four o0 calls, each with the same paint value, two packed points,
 * the value 4 and the mask 496.
 */
package app.shade;

import k2.d_2;
import k2.h;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws a mark at the centre and four lines from the edges that stop 40 short of the centre. */
public final class ShadeDialDrawer implements Function1 {
    public final long paint;
    public ShadeDialDrawer(long paint) { this.paint = paint; }
    @Override
    public final Object invoke(Object o) {
        // A non-d_2 argument fails this cast with ClassCastException, and a null one fails at
        // getClass with NullPointerException.
        d_2 scope = (d_2) o;
        scope.getClass();
        // c() is read as two floats in one long, the first in the high 32 bits and the second in
        // the low 32. Halving gives the centre, so width and height hold centre coordinates, not
        // the full size: a 400 by 300 size gives 200 and 150.
        float width = Float.intBitsToFloat((int) (scope.c() >> 32)) / 2.0f;
        float height = Float.intBitsToFloat((int) (scope.c() & 0xFFFFFFFFL)) / 2.0f;
        // Points are packed the same way, x in the high half and y in the low. The low half is
        // masked with 0xFFFFFFFFL so that a negative y, whose raw bits have the sign bit set, does
        // not sign-extend over x.
        long center = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        long thin = paint;
        d_2.k(scope, thin, 200.0f, center, new h(50.0f, 0.0f, 0, 0, null, 30), 104);
        long worm = paint;
        // With the 400 by 300 example, the four segments run from (200,0) to (200,110), from
        // (200,190) to (200,300), from (0,150) to (160,150) and from (240,150) to (400,150),
        // leaving 40 units on each side of the centre.
        long thread = ((long) Float.floatToRawIntBits(width) << 32)
                | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
        long drip = ((long) Float.floatToRawIntBits(width) << 32)
                | (Float.floatToRawIntBits(height - 40.0f) & 0xFFFFFFFFL);
        d_2.o0(scope, worm, thread, drip, 4.0f, null, 496);
        long line = paint;
        long token = ((long) Float.floatToRawIntBits(width) << 32)
                | (Float.floatToRawIntBits(height + 40.0f) & 0xFFFFFFFFL);
        long rib = ((long) Float.floatToRawIntBits(width) << 32)
                | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
        d_2.o0(scope, line, token, rib, 4.0f, null, 496);
        long frame = paint;
        long mast = ((long) Float.floatToRawIntBits(0.0f) << 32)
                | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        long knot = ((long) Float.floatToRawIntBits(width - 40.0f) << 32)
                | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        d_2.o0(scope, frame, mast, knot, 4.0f, null, 496);
        long streak = paint;
        long twist = ((long) Float.floatToRawIntBits(width + 40.0f) << 32)
                | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        long hook = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32))) << 32)
                | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        d_2.o0(scope, streak, twist, hook, 4.0f, null, 496);
        return Unit.INSTANCE;
    }
}
