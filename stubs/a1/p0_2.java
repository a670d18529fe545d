package a1;

/** Stand-in: Compose's rowMeasurePolicy. */
public final class p0_2 {
    /**
     * Ignores arrangement and alignment, unlike Compose, whose row policy depends on them.
     */
    public static r0_2 a(Object arrangement, Object alignment, p1.o_2 composer, int changed) {
        return new r0_2();
    }
}
