package x7;

/** Stand-in: kotlin's Unit under another name; both fields hold the one x7.k_2 object. */
public final class Unit {
    public static final k_2 a = k_2.a;
    public static final k_2 INSTANCE = k_2.a;

    private Unit() {
    }
}
