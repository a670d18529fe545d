/*
 * Holds one route's name, numeric id and three optional text fields, with value equality and
 * hashing over all five fields.
 */
package app.shade;

import kotlin.jvm.internal.Intrinsics;

public final class CragRoute {
    public final String name;
    public final long id;
    public final String topoNum;
    public final String grade;
    public final String sector;

    public CragRoute(String str, long j, String str2, String str3, String str4) {
        this.name = str;
        this.id = j;
        this.topoNum = str2;
        this.grade = str3;
        this.sector = str4;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CragRoute)) {
            return false;
        }
        CragRoute cragRoute = (CragRoute) obj;
        // The three optional fields are compared null-safely. Name is compared with equals on this
        // instance's name, so that name must be non-null.
        return this.name.equals(cragRoute.name) && this.id == cragRoute.id && Intrinsics.areEqual(this.topoNum, cragRoute.topoNum) && Intrinsics.areEqual(this.grade, cragRoute.grade) && Intrinsics.areEqual(this.sector, cragRoute.sector);
    }

    @Override
    public final int hashCode() {
        // The name hash and the id are combined through b.a_2.d. Each optional field then adds its
        // hash, or 0 when null, and the result is multiplied by 31 before the next field. The
        // field order therefore changes the result.
        int iHashCombine = b.a_2.d(this.name.hashCode() * 31, 31, this.id);
        String str = this.topoNum;
        int iHashCode = (iHashCombine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.grade;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.sector;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TheCragRoute(name=" + this.name + ", id=" + this.id + ", topoNum=" + this.topoNum + ", grade=" + this.grade + ", sector=" + this.sector + ")";
    }
}
