package x7;

/** Stand-in: kotlin's Unit under its obfuscated name (the Java callers type it as x7.k_2). */
public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
