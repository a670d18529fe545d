package text;

/** Stand-in: Compose's FontWeight constants under readable names. */
public final class FontWeights {
    public static final p3.k_2 BOLD = p3.k_2.O;
    public static final p3.k_2 MEDIUM = p3.k_2.MEDIUM;
}
