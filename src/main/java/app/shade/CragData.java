/*
 * Value type holding the list of CragRegion entries; equality, hashing and text all delegate to
 * that one list.
 */
package app.shade;

import java.util.List;

public final class CragData {
    public final List<CragRegion> regions;

    public CragData(List list) {
        this.regions = list;
    }

    public final List getRegions() {
        return this.regions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another CragData with an equal region list, and hashCode returns the
        // list's own hash, so the two stay consistent.
        return (obj instanceof CragData) && this.regions.equals(((CragData) obj).regions);
    }

    public final int hashCode() {
        return this.regions.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TheCragData(regions=");
        sb.append(this.regions);
        sb.append(")");
        return sb.toString();
    }
}
