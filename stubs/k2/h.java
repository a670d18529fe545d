package k2;

/** Stand-in: Compose's Stroke draw style: a width, miter, cap and join, and a path effect. */
public final class h extends e_2 {
    public final float a;
    public final float b_3;
    public final int d;
    public final int c;
    public final i2.j_2 e;

    public h(float width, float miter, int cap, int join, i2.j_2 pathEffect, int mask) {
        this.a = width;
        // Only miter honours the mask; Compose defaults every masked argument.
        this.b_3 = (mask & 2) != 0 ? 4.0f : miter;
        this.c = cap;
        this.d = join;
        this.e = pathEffect;
    }
}
