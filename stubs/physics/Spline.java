package physics;

/** Stand-in: Compose's AndroidFlingSpline: the velocity coefficient of a fling at a time fraction. */
public final class Spline {
    private static final int SAMPLES = 100;
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    public final float velocityCoefficient;

    private Spline(float velocityCoefficient) {
        this.velocityCoefficient = velocityCoefficient;
    }

    static {
        float xMin = 0f;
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
        }
        POSITIONS[SAMPLES] = 1f;
    }

    public static Spline interpolate(float time) {
        float t = Math.max(0f, Math.min(1f, time));
        int index = (int) (SAMPLES * t);
        if (index >= SAMPLES) {
            return new Spline(0f);
        }
        float tInf = (float) index / SAMPLES;
        float tSup = (float) (index + 1) / SAMPLES;
        float dInf = POSITIONS[index];
        float dSup = POSITIONS[index + 1];
        // Only the velocity coefficient is given, unlike Compose's AndroidFlingSpline, which also
        // gives the distance coefficient.
        return new Spline((dSup - dInf) / (tSup - tInf));
    }
}
