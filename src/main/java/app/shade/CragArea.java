/*
 * Value type for one area of a crag: its name, a numeric id and its CragRoute list, with equals,
 * hashCode and toString all based on these three fields.
 */
package app.shade;

import app.ui.bridge.ComposeRuntime;
import java.util.List;

public final class CragArea {
    public final long areaId;
    public final String name;
    public final List<CragRoute> routes;

    public CragArea(String name, long areaId, List list) {
        this.name = name;
        this.areaId = areaId;
        this.routes = list;
    }

    public final long getAreaId() {
        return this.areaId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CragArea) {
            CragArea cragArea = (CragArea) obj;
            // Routes are compared with List.equals, so two areas match only when they hold equal
            // routes in the same order, on top of equal name and id.
            if (this.name.equals(cragArea.name) && this.areaId == cragArea.areaId && this.routes.equals(cragArea.routes)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // hashWithLong receives the name hash times 31, the multiplier 31 and the id; the route
        // list's hash is then added to its result.
        int hash = ComposeRuntime.hashWithLong(this.name.hashCode() * 31, 31, this.areaId);
        return this.routes.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TheCragArea(name=");
        sb.append(this.name);
        sb.append(", areaId=");
        sb.append(this.areaId);
        sb.append(", routes=");
        sb.append(this.routes);
        sb.append(")");
        return sb.toString();
    }
}
