package w3;

/** Stand-in for Compose's BaselineShift. */
public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }
}
