package physics;

/** Stand-in: Compose's AndroidFlingSpline: distance and velocity coefficients of a fling at a time fraction. */
public final class Spline {
    private static final int SAMPLES = 100;
    private static final float[] POSITIONS = new float[SAMPLES + 1];
    private static final float[] TIMES = new float[SAMPLES + 1];

    public final float distanceCoefficient;
    public final float velocityCoefficient;

    private Spline(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    static {
        float xMin = 0f;
        float yMin = 0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1f;
            float x;
            float tx;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2f;
                coef = 3f * x * (1f - x);
                tx = coef * ((1f - x) * 0.175f + x * 0.35000002f) + x * x * x;
                if (Math.abs(tx - alpha) < 1e-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1f - x) * 0.5f + x) + x * x * x;
            float yMax = 1f;
            float y;
            float dy;
            while (true) {
                y = yMin + (yMax - yMin) / 2f;
                coef = 3f * y * (1f - y);
                dy = coef * ((1f - y) * 0.5f + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1e-5) {
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
            TIMES[i] = coef * ((1f - y) * 0.175f + y * 0.35000002f) + y * y * y;
        }
        POSITIONS[SAMPLES] = 1f;
        TIMES[SAMPLES] = 1f;
    }

    public static Spline interpolate(float time) {
        float t = Math.max(0f, Math.min(1f, time));
        int index = (int) (SAMPLES * t);
        if (index >= SAMPLES) {
            return new Spline(1f, 0f);
        }
        float tInf = (float) index / SAMPLES;
        float tSup = (float) (index + 1) / SAMPLES;
        float dInf = POSITIONS[index];
        float dSup = POSITIONS[index + 1];
        float velocity = (dSup - dInf) / (tSup - tInf);
        return new Spline(dInf + (t - tInf) * velocity, velocity);
    }
}
