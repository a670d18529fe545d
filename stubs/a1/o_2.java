package a1;

/** Stand-in: Compose's Box: its measure policy, and the empty Box. */
public final class o_2 {
    /**
     * Alignment and propagateMinConstraints are ignored here; Compose's Box uses both.
     */
    public static y2.f0_2 d(Object alignment, boolean propagateMinConstraints) {
        return new y2.f0_2("Box");
    }

    /** Box(modifier) with no content: a node of its own (a dot, a swatch). */
    public static void a(Object modifier, p1.o_2 composer, int changed) {
        composer.startNode("Box").modifier = modifier;
        composer.q(true);
    }
}
