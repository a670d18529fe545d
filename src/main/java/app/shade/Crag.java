/*
 * Value type for a crag: a name plus its list of CragArea entries, with equals, hashCode and
 * toString all based on both fields.
 */
package app.shade;

import java.util.ArrayList;

public final class Crag {
    public final ArrayList<CragArea> areas;
    public final String name;

    public Crag(String name, ArrayList areas) {
        this.name = name;
        this.areas = areas;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Crag) {
            Crag crag = (Crag) obj;
            if (this.name.equals(crag.name) && this.areas.equals(crag.areas)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hash is 31 times the name hash plus the areas hash; for example, a name hash of 2 and an
        // areas hash of 5 give 67.
        return this.areas.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        // The text prefix is TheCragCrag, not the class name, so log output carries that label.
        StringBuilder sb = new StringBuilder("TheCragCrag(name=");
        sb.append(this.name);
        sb.append(", areas=");
        sb.append(this.areas);
        sb.append(")");
        return sb.toString();
    }
}
