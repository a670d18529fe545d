package animation;

/** Stand-in: Compose's VectorizedFiniteAnimationSpec (end velocity, value, duration, velocity). */
public interface VectorSpec {
    MotionVector fillEndVelocity(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

    MotionVector fillValueVector(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

    long computeMaxDuration(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

    MotionVector fillDisplacement(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);
}
