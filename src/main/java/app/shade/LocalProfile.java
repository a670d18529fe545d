/*
 * Immutable value holder for four text fields, the doubles lat and lon, a time zone string, a list
 * of terrain points and three optional identifiers. Equality and hashing go field by field in
 * declaration order, and a text form lists every field.
 */
package app.shade;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LocalProfile {
    /**
     * region, crag, route, cragMode, timezone and terrainPoints must be non-null, because equals
     * and hashCode call methods on them directly.
     */
    public final String region;
    public final String crag;
    public final String route;
    public final String cragMode;
    public final double lat;
    public final double lon;
    public final String timezone;
    /**
     * Stored as the given reference, not copied, so later changes to the caller's list show
     * through equals, hashCode and toString.
     */
    public final ArrayList terrainPoints;
    /**
     * theCragId, topoNum and theCragAreaId may be null: equals compares them with the
     * null-tolerant Intrinsics.areEqual, and hashCode counts null as 0.
     */
    public final Long theCragId;
    public final String topoNum;
    public final Long theCragAreaId;

    public LocalProfile(String region, String crag, String route, String cragMode, double lat, double lon,
                 String timezone, ArrayList terrainPoints, Long theCragId,
                 String topoNum, Long theCragAreaId) {
        this.region = region;
        this.crag = crag;
        this.route = route;
        this.cragMode = cragMode;
        this.lat = lat;
        this.lon = lon;
        this.timezone = timezone;
        this.terrainPoints = terrainPoints;
        this.theCragId = theCragId;
        this.topoNum = topoNum;
        this.theCragAreaId = theCragAreaId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocalProfile)) return false;
        LocalProfile that = (LocalProfile) other;
        // Doubles are compared with Double.compare rather than ==, so two NaN values count as
        // equal and 0.0 differs from -0.0. This keeps equals consistent with Double.hashCode in
        // hashCode.
        return region.equals(that.region)
                && crag.equals(that.crag)
                && route.equals(that.route)
                && cragMode.equals(that.cragMode)
                && Double.compare(lat, that.lat) == 0
                && Double.compare(lon, that.lon) == 0
                && timezone.equals(that.timezone)
                && terrainPoints.equals(that.terrainPoints)
                && Intrinsics.areEqual(theCragId, that.theCragId)
                && Intrinsics.areEqual(topoNum, that.topoNum)
                && Intrinsics.areEqual(theCragAreaId, that.theCragAreaId);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with int
        // overflow wrapping silently; a region hash of 1 and a crag hash of 2 give 1 * 31 + 2 = 33
        // after the second step.
        int h = region.hashCode();
        h = h * 31 + crag.hashCode();
        h = h * 31 + route.hashCode();
        h = h * 31 + cragMode.hashCode();
        h = h * 31 + Double.hashCode(lat);
        h = h * 31 + Double.hashCode(lon);
        h = h * 31 + timezone.hashCode();
        h = h * 31 + terrainPoints.hashCode();
        h = h * 31 + (theCragId == null ? 0 : theCragId.hashCode());
        h = h * 31 + (topoNum == null ? 0 : topoNum.hashCode());
        h = h * 31 + (theCragAreaId == null ? 0 : theCragAreaId.hashCode());
        return h;
    }

    @Override
    public String toString() {
        // The eleven fields appear in declaration order, and null optional fields print as null.
        return "LocalProfile(region=" + region
                + ", crag=" + crag
                + ", route=" + route
                + ", cragMode=" + cragMode
                + ", lat=" + lat
                + ", lon=" + lon
                + ", timezone=" + timezone
                + ", terrainPoints=" + terrainPoints
                + ", theCragId=" + theCragId
                + ", topoNum=" + topoNum
                + ", theCragAreaId=" + theCragAreaId + ")";
    }
}
