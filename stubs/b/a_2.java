package b;

import app.ui.bridge.ComposeRuntime;

/** Stand-in: the same R8 outline helpers under their obfuscated names (see app.ui.bridge.ComposeRuntime). */
public final class a_2 {
    public static void w(int hash, p1.o_2 composer, int value, a3.e_2 setter) {
        ComposeRuntime.updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static String m(String first, String second, String third) {
        return ComposeRuntime.concat(first, second, third);
    }

    public static int d(int hash, int multiplier, long value) {
        return ComposeRuntime.hashWithLong(hash, multiplier, value);
    }

    /** One step of a data class's hashCode over a float field. */
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
