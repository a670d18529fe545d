package a1;

/** Stand-in: Compose's columnMeasurePolicy. */
public final class s_2 {
    /**
     * Ignores arrangement and alignment, unlike Compose, whose column policy depends on them.
     */
    public static u_2 a(Object arrangement, Object alignment, p1.o_2 composer, int changed) {
        return new u_2();
    }
}
