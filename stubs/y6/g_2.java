package y6;

/** Stand-in: Play services' TaskExecutors under its obfuscated name: a is MAIN_THREAD. */
public final class g_2 {
    public static final b0.i_2 a = new b0.i_2();
}
