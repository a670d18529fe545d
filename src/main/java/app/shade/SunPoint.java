/*
 * Immutable sun sample: a time with azimuth and altitude in degrees, compared by value.
 */
package app.shade;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class SunPoint {
    public final ZonedDateTime time;
    public final double azimuthDeg;
    public final double altitudeDeg;

    public SunPoint(ZonedDateTime time, double azimuthDeg, double altitudeDeg) {
        this.time = time;
        this.azimuthDeg = azimuthDeg;
        this.altitudeDeg = altitudeDeg;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SunPoint)) {
            return false;
        }
        SunPoint sunPoint = (SunPoint) o;
        // Time is compared null-safely. Double.compare treats NaN as equal to NaN and keeps 0.0
        // distinct from -0.0, which matches Double.hashCode below.
        return Intrinsics.areEqual(this.time, sunPoint.time) &&
               Double.compare(this.azimuthDeg, sunPoint.azimuthDeg) == 0 &&
               Double.compare(this.altitudeDeg, sunPoint.altitudeDeg) == 0;
    }

    @Override
    public final int hashCode() {
        ZonedDateTime zonedDateTime = this.time;
        // Combines the fields as (time × 31 + azimuth) × 31 + altitude. time.hashCode is called
        // directly, so time must be non-null here.
        return Double.hashCode(this.altitudeDeg) + ((Double.hashCode(this.azimuthDeg) + zonedDateTime.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        return "SunPoint(time=" + this.time + ", azimuthDeg=" + this.azimuthDeg + ", altitudeDeg=" + this.altitudeDeg + ")";
    }
}
