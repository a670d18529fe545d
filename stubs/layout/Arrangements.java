package layout;

/** Stand-in: Compose's Arrangement constants under readable names (the same objects as a1.j_2). */
public final class Arrangements {
    public static final HorizontalArrangement START = a1.j_2.a;
    public static final AxisArrangement SPACE_BETWEEN = a1.j_2.f;
    public static final AxisArrangement TOP = a1.j_2.c;
}
