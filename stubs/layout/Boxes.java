package layout;

/** Stand-in: Compose's Box under readable names. */
public final class Boxes {
    public static measure.MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return a1.o_2.d(alignment, propagateMinConstraints);
    }

    public static void box(Object modifier, runtime.Composer composer, int changed) {
        a1.o_2.a(modifier, composer, changed);
    }
}
