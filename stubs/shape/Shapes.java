package shape;

/** Stand-in: Compose's CircleShape and RoundedCornerShape. */
public final class Shapes {
    public static final CornerShape CIRCLE = new CornerShape();

    public static CornerShape rounded(float radius) {
        return f1.e_2.a(radius);
    }
}
