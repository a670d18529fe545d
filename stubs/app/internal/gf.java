package app.internal;

/** Stand-in: rememberScrollState and verticalScroll under their obfuscated names (see ScrollModifiers). */
public final class gf {
    public static v0.d1_2 a(p1.o_2 composer) {
        return (v0.d1_2) ScrollModifiers.rememberScrollState(composer);
    }

    public static b2.r_2 b(Object modifier, v0.d1_2 state) {
        return (b2.r_2) ScrollModifiers.verticalScroll((app.job.Modifier) modifier, state);
    }
}
