package graphics;

/** Stand-in: Compose's Color(...) and RectangleShape under readable names. */
public final class Graphics {
    public static final shape.CornerShape RECTANGLE = new shape.CornerShape();

    public static long color(long argb) {
        return i2.g0_2.d(argb);
    }

    public static long colorFromInt(int argb) {
        return i2.g0_2.c(argb);
    }
}
