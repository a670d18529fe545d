package physics;

/** Stand-in: Compose's FlingCalculator.FlingInfo: initial velocity, distance and duration (ms) of a fling. */
public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
