package l0;

/** Stand-in: CameraX's Preview.Builder (kind 6) and ImageAnalysis.Builder (kind 4): b = the options bundle, c() = build the Preview. */
public final class d_2 {
    public final int kind;
    public final z.y0_2 b = new z.y0_2();

    public d_2(int kind) {
        this.kind = kind;
    }

    public x.y0_2 c() {
        return new x.y0_2();
    }
}
