package b2;

/** Stand-in: Compose's ComposedModifierKt.materializeModifier; the modifier has nothing composed to resolve. */
public final class a_2 {
    public static r_2 c(Object modifier, p1.o_2 composer) {
        return (r_2) modifier;
    }
}
