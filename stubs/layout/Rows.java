package layout;

/** Stand-in: Compose's rowMeasurePolicy under a readable name. */
public final class Rows {
    public static RowPolicy measurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int changed) {
        return a1.p0_2.a(arrangement, alignment, composer, changed);
    }
}
