package b2;

/** Stand-in: Compose's Alignment and its companion's constants (it places nothing here). */
public final class c_2 {
    public static final c_2 J = new c_2();
    public static final c_2 K = new c_2();
    public static final c_2 N = new c_2();
    public static final i_2 S = new i_2();
    public static final i_2 T = new i_2();
    public static final ui.HorizontalAlignment V = new ui.HorizontalAlignment();
}
