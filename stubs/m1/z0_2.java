package m1;

/** Stand-in: Material's CircularProgressIndicator: a node that shows work in progress. */
public final class z0_2 {
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int cap, p1.o_2 composer, int changed,
            int defaults) {
        composer.startNode("Spinner").modifier = modifier;
        composer.q(true);
    }
}
