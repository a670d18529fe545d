/*
 * No-argument action that returns the sun position plus a fixed rotation offset plus the heading
 * offset, read from the two float holders with g, reduced modulo 360.
 */
package app.shade;

import kotlin.jvm.functions.Function0;

public final class SunAngleAction implements Function0 {
    public final p1.b1_2 $sunPosition$delegate;
    public final float $tempRotationOffset;
    public final p1.b1_2 $headingOffset;

    public SunAngleAction(
            p1.b1_2 sunPosition,
            float tempRotationOffset,
            p1.b1_2 headingOffset
    ) {
        this.$sunPosition$delegate = sunPosition;
        this.$tempRotationOffset = tempRotationOffset;
        this.$headingOffset = headingOffset;
    }

    @Override
    public final Object invoke() {
        // combined angle wrapped into 0..360 degrees
        float angle = (this.$sunPosition$delegate.g() + this.$tempRotationOffset + this.$headingOffset.g() + 360.0F) % 360.0F;
        return angle;
    }
}
