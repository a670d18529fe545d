package ui;

/** Stand-in: Compose's Modifier.Companion under a readable name (the same empty modifier). */
public final class EmptyModifier extends b2.o_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
