package h2;

/** Stand-in for Compose's Offset boxed (x high, y low as float bits) and Offset.plus. */
public final class PaddedFloat {
    public final long value;

    public PaddedFloat(long value) {
        this.value = value;
    }

    public static long add(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
