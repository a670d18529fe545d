package animation;

/** Stand-in: Compose's AnimationVector: a fixed number of floats. */
public class MotionVector {
    private final float[] values;

    /**
     * Any number of floats is accepted here; Compose's vectors hold one to four.
     */
    public MotionVector(float... values) {
        this.values = values.clone();
    }

    public MotionVector newVector() {
        return new MotionVector(new float[values.length]);
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }
}
