package physics;

/** Stand-in: Compose's FlingCalculator (Android's OverScroller fling physics) for a friction and screen density. */
public final class FlingCalculator {
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    private static final double INFLECTION = 0.35;
    private final float friction;
    private final float magicPhysicalCoefficient;

    public FlingCalculator(float friction, float density) {
        this.friction = friction;
        this.magicPhysicalCoefficient = 9.80665f * 39.37f * density * 160f * 0.84f;
    }

    public FlingInfo flingInfo(float velocity) {
        double l = Math.log(INFLECTION * Math.abs(velocity) / (friction * magicPhysicalCoefficient));
        double decelMinusOne = DECELERATION_RATE - 1.0;
        return new FlingInfo(velocity,
                (float) (friction * magicPhysicalCoefficient * Math.exp(DECELERATION_RATE / decelMinusOne * l)),
                (long) (1000.0 * Math.exp(l / decelMinusOne)));
    }
}
