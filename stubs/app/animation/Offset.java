package app.animation;

/**
 * Stand-in: Compose's FloatSpringSpec (damping ratio, stiffness, visibility threshold): the
 * analytic spring of SpringSimulation; it ends at rest (end velocity 0) once within the threshold.
 */
public final class Offset extends FloatSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public Offset(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** {displacement from the target, velocity} after the time, from the initial state. */
    private double[] spring(long nanos, float initialValue, float targetValue, float initialVelocity) {
        double x0 = initialValue - targetValue;
        double v0 = initialVelocity;
        double t = nanos / 1e9;
        double w = Math.sqrt(stiffness);
        double z = dampingRatio;
        double r = -z * w;
        if (z > 1) {
            double s = w * Math.sqrt(z * z - 1);
            double gPlus = r + s;
            double gMinus = r - s;
            double b = (gMinus * x0 - v0) / (gMinus - gPlus);
            double a = x0 - b;
            return new double[] {a * Math.exp(gMinus * t) + b * Math.exp(gPlus * t),
                    a * gMinus * Math.exp(gMinus * t) + b * gPlus * Math.exp(gPlus * t)};
        }
        if (z == 1) {
            double b = w * x0 + v0;
            double e = Math.exp(-w * t);
            return new double[] {(x0 + b * t) * e, (x0 + b * t) * e * -w + b * e};
        }
        double wd = w * Math.sqrt(1 - z * z);
        double sin = (-r * x0 + v0) / wd;
        double e = Math.exp(r * t);
        double x = e * (x0 * Math.cos(wd * t) + sin * Math.sin(wd * t));
        return new double[] {x, x * r + e * (-wd * x0 * Math.sin(wd * t) + wd * sin * Math.cos(wd * t))};
    }

    @Override
    public float value(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) (targetValue + spring(playTimeNanos, initialValue, targetValue, initialVelocity)[0]);
    }

    @Override
    public float velocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) spring(playTimeNanos, initialValue, targetValue, initialVelocity)[1];
    }

    @Override
    public float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0f;
    }

    /** The first millisecond from which the spring stays within the threshold of the target. */
    @Override
    public long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        long settled = 0;
        // Samples each millisecond up to 60 s and stops once more than 1000 ms pass with
        // displacement and velocity both under the threshold, so the result is at most 60001 ms;
        // Compose estimates the duration analytically instead.
        for (long ms = 0; ms <= 60_000; ms++) {
            double[] state = spring(ms * 1_000_000L, initialValue, targetValue, initialVelocity);
            if (Math.abs(state[0]) >= visibilityThreshold || Math.abs(state[1]) >= visibilityThreshold) {
                settled = ms + 1;
            } else if (ms - settled > 1000) {
                break;
            }
        }
        return settled * 1_000_000L;
    }
}
