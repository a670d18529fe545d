package i2;

/** Stand-in: Compose's Path() factory. */
public final class l_2 {
    public static i_2 a() {
        return new i_2();
    }
}
