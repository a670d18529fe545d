package h2;

/** Stand-in: Compose's Offset boxed (a = the packed value, x in the high 32 bits). */
public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
