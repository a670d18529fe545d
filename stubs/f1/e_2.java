package f1;

/** Stand-in: Compose's RoundedCornerShape(dp). */
public final class e_2 {
    /**
     * The radius is ignored here; Compose builds each corner from it.
     */
    public static d_2 a(float radius) {
        return new d_2();
    }
}
