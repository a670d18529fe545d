/*
 * Holds a named region and its list of crags, with value equality and hashing over both fields.
 */
package app.shade;

import java.util.ArrayList;
import java.util.List;

public final class CragRegion {
    public final String name;
    public final ArrayList<Crag> crags;

    public CragRegion(String name, ArrayList crags) {
        this.name = name;
        this.crags = crags;
    }

    /**
     * Returns the held list itself, so changes made through it alter this region.
     */
    public final List getCrags() {
        return this.crags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CragRegion)) {
            return false;
        }
        CragRegion cragRegion = (CragRegion) obj;
        return this.name.equals(cragRegion.name) && this.crags.equals(cragRegion.crags);
    }

    @Override
    public final int hashCode() {
        // Hashes the name times 31 plus the crags' hash. These are the same two fields equals
        // compares, so equal regions get equal hashes.
        return this.crags.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TheCragRegion(name=" + this.name + ", crags=" + this.crags + ")";
    }
}
