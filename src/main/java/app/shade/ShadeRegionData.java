/*
 * Value holder pairing a region name with a list of crags, with equality, hashing and text built
 * from both fields. Instances are equal when region and crags are equal by equals, and hashCode is
 * region hash times 31 plus list hash, so equal instances hash alike. A null field on the instance
 * being called throws NullPointerException in equals or hashCode.
 */
package app.shade;

import java.util.ArrayList;

public final class ShadeRegionData {
    public final String region;
    public final ArrayList crags;

    public ShadeRegionData(String region, ArrayList crags) {
        this.region = region;
        this.crags = crags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ShadeRegionData))
                return false;
            else if (!this.region.equals(((ShadeRegionData) other).region))
                return false;
            else if (!this.crags.equals(((ShadeRegionData) other).crags))
                return false;
            else
                return true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // With a region hash of 3 and a list hash of 4, the result is 3*31+4 = 97.
        return this.region.hashCode() * 31 + this.crags.hashCode();
    }

    @Override
    public final String toString() {
        return "ShadeRegionData(region=" + this.region + ", crags=" + this.crags + ")";
    }
}
