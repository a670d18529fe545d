package app.animation;

import animation.MotionVector;

/**
 * Stand-in: Compose's VectorizedFiniteAnimationSpec under its other names; the specs per dimension
 * that implement it are also the FloatSpec that VectorizedFloatAnimationSpec takes.
 */
public interface VectorizedSpec extends animation.FloatSpec {
    long measureDuration(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

    MotionVector combineFrames(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

    MotionVector resolveAt(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

    MotionVector mergeAt(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

    boolean isReady();
}
