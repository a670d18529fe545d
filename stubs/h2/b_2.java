package h2;

/** Stand-in: Compose's ui.geometry Offset, boxed (a projected point): x and y packed as two floats in a long (x high). */
public final class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }
}
