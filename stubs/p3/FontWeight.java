package p3;

/** Stand-in: Compose's FontWeight under its readable name (the same thing as p3.k_2). */
public final class FontWeight extends k_2 {
    public FontWeight(int weight) {
        super(weight);
    }
}
