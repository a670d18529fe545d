package h2;

/** Stand-in: Compose's Size, boxed: width and height packed as two floats in a long (width high). */
public final class e_2 {
    public final long a;

    public e_2(long packed) {
        this.a = packed;
    }
}
