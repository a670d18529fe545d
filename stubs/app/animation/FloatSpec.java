package app.animation;

/** Stand-in: Compose's FloatAnimationSpec: value, velocity, end velocity and duration of one float. */
public abstract class FloatSpec implements animation.FloatSpec {
    public abstract float value(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    public abstract float velocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    public abstract float endVelocity(float initialValue, float targetValue, float initialVelocity);

    public abstract long durationNanos(float initialValue, float targetValue, float initialVelocity);
}
