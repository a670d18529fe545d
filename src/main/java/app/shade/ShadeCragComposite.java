/*
 * Value holder for a sunrise string, a sunset string and two lists kept in Object-typed fields,
 * with field-wise equals, hashCode and toString.
 */
package app.shade;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShadeCragComposite {
    /**
     * sunrise and sunset may be null, which Intrinsics.areEqual and the 0 hash handle.
     * sunIntersection and sunUnion must be non-null, because equals and hashCode call methods on
     * them.
     */
    public final String sunrise;
    public final String sunset;
    public final Object sunIntersection;
    public final Object sunUnion;

    /**
     * The lists are stored as given, so later changes by the caller alter equality and hash.
     */
    public ShadeCragComposite(String sunrise, String sunset, List sunIntersection, List sunUnion) {
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.sunIntersection = sunIntersection;
        this.sunUnion = sunUnion;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadeCragComposite)) return false;
        ShadeCragComposite that = (ShadeCragComposite) other;
        if (!Intrinsics.areEqual(sunrise, that.sunrise)) return false;
        if (!Intrinsics.areEqual(sunset, that.sunset)) return false;
        if (!sunIntersection.equals(that.sunIntersection)) return false;
        return sunUnion.equals(that.sunUnion);
    }

    @Override
    public int hashCode() {
        int result = sunrise == null ? 0 : sunrise.hashCode();
        result = result * 31 + (sunset == null ? 0 : sunset.hashCode());
        result = result * 31 + sunIntersection.hashCode();
        result = result * 31 + sunUnion.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ShadeCragComposite(sunrise=" + sunrise
                + ", sunset=" + sunset
                + ", sunIntersection=" + sunIntersection
                + ", sunUnion=" + sunUnion + ")";
    }
}
