package androidx.compose.foundation;

/** Stand-in: Compose's border modifier (width, brush, shape); it draws nothing here. */
public final class BorderModifierNodeElement implements b2.r_2 {
    public final float width;
    public final i2.l0_2 brush;
    public final f1.d_2 shape;

    public BorderModifierNodeElement(float width, i2.l0_2 brush, f1.d_2 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
