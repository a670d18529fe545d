/*
 * Immutable value holding one day's sunrise, sunset, points and hour markers, compared and hashed
 * by all five fields.
 */
package app.shade;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SunArcData {
    public final LocalDate date;
    public final ZonedDateTime sunrise;
    public final ZonedDateTime sunset;
    /**
     * points and hourMarkers are typed Object, but the constructor accepts only Lists, and the
     * cast in getPoints relies on that.
     */
    public final Object points;
    public final Object hourMarkers;

    public SunArcData(LocalDate localDate, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, List list, List list2) {
        this.date = localDate;
        this.sunrise = zonedDateTime;
        this.sunset = zonedDateTime2;
        this.points = list;
        this.hourMarkers = list2;
    }

    public final List getPoints() {
        return (List) this.points;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this != p0) {
            // sunrise and sunset may be null and are compared null-safely, while date, points and
            // hourMarkers are dereferenced directly, so equals expects them to be non-null.
            return p0 instanceof SunArcData && this.date.equals(((SunArcData) p0).date) && Intrinsics.areEqual(this.sunrise, ((SunArcData) p0).sunrise) && Intrinsics.areEqual(this.sunset, ((SunArcData) p0).sunset) && this.points.equals(((SunArcData) p0).points) && this.hourMarkers.equals(((SunArcData) p0).hourMarkers);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier 31 in the same order as equals and hashes
        // a null sunrise or sunset as 0, so equal objects get equal hashes.
        return ((((((this.date.hashCode() * 31 + (this.sunrise == null ? 0 : this.sunrise.hashCode())) * 31 + (this.sunset == null ? 0 : this.sunset.hashCode())) * 31) + this.points.hashCode()) * 31)) + this.hourMarkers.hashCode();
    }

    @Override
    public final String toString() {
        return "SunArcData(date=" + this.date + ", sunrise=" + this.sunrise + ", sunset=" + this.sunset + ", points=" + this.points + ", hourMarkers=" + this.hourMarkers + ")";
    }
}
