package i2;

/** Stand-in: Compose's SolidColor brush under its obfuscated name. */
public final class l0_2 {
    public final long color;

    public l0_2(long color) {
        this.color = color;
    }
}
