package i2;

/** Stand-in: Compose's AndroidPath over an android Path: d = moveTo, c = lineTo, b = close. */
public final class i_2 {
    public final android.graphics.Path path = new android.graphics.Path();

    public void d(float x, float y) {
        path.moveTo(x, y);
    }

    public void c(float x, float y) {
        path.lineTo(x, y);
    }

    public void b() {
        path.close();
    }
}
