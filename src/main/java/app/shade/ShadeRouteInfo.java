/*
 * Immutable record of one route's sun data: identifiers, crag and region names, sunrise and sunset
 * strings, sun and shade interval lists, minutes of sun, an optional numeric id and a topo number.
 * equals compares the fields in declaration order and stops at the first difference, hashCode
 * folds them with multiplier 31 using 0 for null optional fields, and toString lists each field in
 * the same order.
 */
package app.shade;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShadeRouteInfo {
    public final String slug;
    public final String route;
    public final String crag;
    public final String region;
    public final String sunrise;
    public final String sunset;
    /**
     * Held as Object though the constructor takes List; equals and hashCode dispatch to the list's
     * own methods.
     */
    public final Object sunIntervals;
    public final Object shadeIntervals;
    /**
     * Compared with != and added to the hash as the plain int.
     */
    public final int sunMinutes;
    public final Long theCragId;
    public final String topoNum;

    /**
     * No argument is checked here; a null slug, route, crag, region or interval list only fails
     * later, when equals or hashCode runs on this instance.
     */
    public ShadeRouteInfo(String slug, String route, String crag, String region, String sunrise, String sunset, List sunIntervals, List shadeIntervals, int sunMinutes, Long theCragId, String topoNum) {
        this.slug = slug;
        this.route = route;
        this.crag = crag;
        this.region = region;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.sunIntervals = sunIntervals;
        this.shadeIntervals = shadeIntervals;
        this.sunMinutes = sunMinutes;
        this.theCragId = theCragId;
        this.topoNum = topoNum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ShadeRouteInfo))
                return false;

            // The non-null string fields and both interval lists are compared with equals and
            // throw if null on this side; the nullable fields go through Intrinsics.areEqual.
            if (!this.slug.equals(((ShadeRouteInfo) other).slug))
                return false;
            if (!this.route.equals(((ShadeRouteInfo) other).route))
                return false;
            if (!this.crag.equals(((ShadeRouteInfo) other).crag))
                return false;
            if (!this.region.equals(((ShadeRouteInfo) other).region))
                return false;
            if (!Intrinsics.areEqual(this.sunrise, ((ShadeRouteInfo) other).sunrise))
                return false;
            if (!Intrinsics.areEqual(this.sunset, ((ShadeRouteInfo) other).sunset))
                return false;
            if (!this.sunIntervals.equals(((ShadeRouteInfo) other).sunIntervals))
                return false;
            if (!this.shadeIntervals.equals(((ShadeRouteInfo) other).shadeIntervals))
                return false;
            if (this.sunMinutes != ((ShadeRouteInfo) other).sunMinutes)
                return false;
            if (!Intrinsics.areEqual(this.theCragId, ((ShadeRouteInfo) other).theCragId))
                return false;
            if (!Intrinsics.areEqual(this.topoNum, ((ShadeRouteInfo) other).topoNum))
                return false;
            return true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field, so two fields
        // with hashes a and b give a*31+b; int overflow simply wraps. Null sunrise, sunset,
        // theCragId or topoNum contribute 0, consistent with areEqual treating two nulls as equal.
        int total = (((((((((this.slug.hashCode() * 31 + this.route.hashCode()) * 31 + this.crag.hashCode()) * 31 + this.region.hashCode()) * 31 + (this.sunrise == null ? 0 : this.sunrise.hashCode())) * 31 + (this.sunset == null ? 0 : this.sunset.hashCode())) * 31 + this.sunIntervals.hashCode()) * 31 + this.shadeIntervals.hashCode()) * 31 + this.sunMinutes) * 31 + (this.theCragId == null ? 0 : this.theCragId.hashCode())) * 31 + (this.topoNum == null ? 0 : this.topoNum.hashCode());
        return total;
    }

    @Override
    public final String toString() {
        String total = "ShadeRouteInfo(slug=" + this.slug + ", route=" + this.route + ", crag=" + this.crag + ", region=" + this.region + ", sunrise=" + this.sunrise + ", sunset=" + this.sunset + ", sunIntervals=" + this.sunIntervals + ", shadeIntervals=" + this.shadeIntervals + ", sunMinutes=" + this.sunMinutes + ", theCragId=" + this.theCragId + ", topoNum=" + this.topoNum + ")";
        return total;
    }
}
