package layout;

/** Stand-in: Compose's columnMeasurePolicy under a readable name. */
public final class Columns {
    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int changed) {
        return a1.s_2.a(arrangement, alignment, composer, changed);
    }
}
