package app.job;

/** Stand-in: Compose's Alignment companion under readable names (the same objects as b2.c_2). */
public final class Alignments {
    public static final ui.HorizontalAlignment START = b2.c_2.V;
    public static final VerticalAlignment CENTER_VERTICALLY = b2.c_2.T;
    public static final b2.c_2 CENTER = b2.c_2.N;
    public static final b2.c_2 TOP_START = b2.c_2.J;
    public static final b2.c_2 TOP_END = new b2.c_2();
    public static final b2.c_2 BOTTOM_CENTER = new b2.c_2();
}
