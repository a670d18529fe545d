package h2;

/** Stand-in: Compose's ui.geometry Offset, boxed: x and y packed as two floats in a long (x high). */
public final class ProjectedPoint {
    public final long packedValue;

    public ProjectedPoint(long packedValue) {
        this.packedValue = packedValue;
    }
}
