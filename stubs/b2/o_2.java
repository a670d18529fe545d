package b2;

/** Stand-in: Compose's Modifier.Companion, the empty modifier. */
public class o_2 implements r_2, compose.Mods.Empty {
    public static final o_2 a = new o_2();

    protected o_2() {
    }
}
