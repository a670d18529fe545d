package i2;

/** Stand-in: Compose's nativeCanvas: the android Canvas under a draw scope. */
public final class d_2 {
    public static android.graphics.Canvas a(android.graphics.Canvas canvas) {
        return canvas;
    }
}
