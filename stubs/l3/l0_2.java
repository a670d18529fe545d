package l3;

/** Stand-in: Compose's TextStyle (its shadow is the one field set here) under its obfuscated name. */
public final class l0_2 {
    public final i2.i0_2 shadow;

    public l0_2(long color, long fontSize, Object fontWeight, long letterSpacing, i2.i0_2 shadow, int textAlign, long lineHeight, int mask) {
        this.shadow = shadow;
    }
}
