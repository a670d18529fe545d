package p3;

/** Stand-in: Compose's FontWeight (weight 100..900). */
public class k_2 {
    public static final k_2 O = new k_2(700);
    public static final k_2 MEDIUM = new k_2(500);

    public final int weight;

    public k_2(int weight) {
        // There is no check here; Compose's FontWeight rejects weights outside 1..1000.
        this.weight = weight;
    }
}
