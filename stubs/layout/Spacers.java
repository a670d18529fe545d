package layout;

/** Stand-in: Compose's Spacer under a readable name. */
public final class Spacers {
    public static void spacer(Object modifier, runtime.Composer composer) {
        a1.c_2.a(modifier, composer);
    }
}
