package motion;

/**
 * Stand-in: Compose's Animations of VectorizedFloatAnimationSpec: the float spec of each
 * dimension. One spec serves every dimension; specs per dimension (app.media.TypedHolder kinds 3
 * and 4) give their own (getPlane).
 */
public final class SpecList {
    public final int kind;
    public final animation.FloatSpec spec;

    public SpecList(int kind, animation.FloatSpec spec) {
        this.kind = kind;
        this.spec = spec;
    }

    public app.animation.FloatSpec forDimension(int index) {
        return spec instanceof app.media.TypedHolder ? ((app.media.TypedHolder) spec).getPlane(index) : (app.animation.FloatSpec) spec;
    }
}
