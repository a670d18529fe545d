/*
 * Value holder whose equals and hashCode cover all four fields, with composite the only field
 * allowed to be null during comparison.
 */
package app.shade;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Crag info with its region, routes and an optional composite.
 */
public final class ShadeCragInfo {

    public final String crag;
    public final String region;
    public final ArrayList routes;
    public final ShadeCragComposite composite;

    public ShadeCragInfo(String crag, String region,
                         ArrayList routes,
                         ShadeCragComposite composite) {
        this.crag = crag;
        this.region = region;
        this.routes = routes;
        this.composite = composite;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadeCragInfo)) return false;
        ShadeCragInfo that = (ShadeCragInfo) other;
        // crag, region and routes are dereferenced directly, so a null in any of them on this
        // instance throws. Only composite is compared in a way that tolerates null.
        return crag.equals(that.crag)
                && region.equals(that.region)
                && routes.equals(that.routes)
                && Intrinsics.areEqual(composite, that.composite);
    }

    @Override
    public int hashCode() {
        int result = crag.hashCode();
        result = 31 * result + region.hashCode();
        result = 31 * result + routes.hashCode();
        // A null composite adds 0, which keeps hashCode consistent with equals treating two null
        // composites as equal.
        result = 31 * result + (composite != null ? composite.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShadeCragInfo(crag=" + crag + ", region=" + region
               + ", routes=" + routes + ", composite=" + composite + ")";
    }
}
