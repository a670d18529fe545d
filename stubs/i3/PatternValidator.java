package i3;

/** Stand-in for Compose's SemanticsNode as SpacingValidator reads it: the centre of its bounds in the root, packed x high, y low. */
public final class PatternValidator {
    private final long center;

    public PatternValidator(float x, float y) {
        this.center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public PatternValidator position() {
        return this;
    }

    public long packed() {
        return center;
    }
}
