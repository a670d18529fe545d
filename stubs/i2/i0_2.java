package i2;

/** Stand-in: Compose's Shadow (colour, offset packed x high / y low, blur radius) under its obfuscated name. */
public final class i0_2 {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public i0_2(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
