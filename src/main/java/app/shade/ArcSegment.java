/*
 * An immutable value of four floats named as two azimuth/altitude end points, with equality,
 * hashing and a text form that all use every field.
 */
package app.shade;

public final class ArcSegment {
    public final float az1;
    public final float alt1;
    public final float az2;
    public final float alt2;

    public ArcSegment(float f, float f2, float f3, float f4) {
        this.az1 = f;
        this.alt1 = f2;
        this.az2 = f3;
        this.alt2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcSegment)) {
            return false;
        }
        ArcSegment arcSegment = (ArcSegment) obj;
        // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, unlike ==;
        // this keeps equals consistent with Float.hashCode.
        return Float.compare(this.az1, arcSegment.az1) == 0 && Float.compare(this.alt1, arcSegment.alt1) == 0 && Float.compare(this.az2, arcSegment.az2) == 0 && Float.compare(this.alt2, arcSegment.alt2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 through b.a_2.a in the order az1, alt1, az2, and adds
        // alt2's hash last, so equal segments give equal hashes.
        return Float.hashCode(this.alt2) + b.a_2.a(this.az2, b.a_2.a(this.alt1, Float.hashCode(this.az1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Seg(az1=" + this.az1 + ", alt1=" + this.alt1 + ", az2=" + this.az2 + ", alt2=" + this.alt2 + ")";
    }
}
