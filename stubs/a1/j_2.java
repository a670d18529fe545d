package a1;

/** Stand-in: Compose's Arrangement constants (Start, SpaceBetween, Top). */
public final class j_2 {
    public static final b_2 a = new b_2();
    public static final e_2 f = new e_2();
    public static final e_2 c = new e_2();
}
