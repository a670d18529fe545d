/*
 * Value type for a labelled time span, with start and end strings and a sun flag; equals, hashCode
 * and toString are all based on the four fields.
 */
package app.shade;

import app.ui.bridge.ComposeRuntime;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSlot {
    public final String end;
    public final boolean isSun;
    public final String label;
    public final String start;

    public TimeSlot(String label, String start, String end, boolean isSun) {
        // getClass on start and end throws NullPointerException for a null argument, so both must
        // be non-null. label gets no check here, yet equals and hashCode call its methods.
        start.getClass();
        end.getClass();
        this.label = label;
        this.start = start;
        this.end = end;
        this.isSun = isSun;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TimeSlot) {
            TimeSlot timeSlot = (TimeSlot) obj;
            // Both times are compared with areEqual, and label with equals; all four fields must
            // match.
            if (this.label.equals(timeSlot.label) && Intrinsics.areEqual(this.start, timeSlot.start) && Intrinsics.areEqual(this.end, timeSlot.end) && this.isSun == timeSlot.isSun) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // label, start and end are chained through hashWithString with multiplier 31, then the
        // Boolean hash of isSun is added.
        int hash = ComposeRuntime.hashWithString(ComposeRuntime.hashWithString(this.label.hashCode() * 31, 31, this.start), 31, this.end);
        return Boolean.hashCode(this.isSun) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeSlot(label=");
        sb.append(this.label);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", isSun=");
        sb.append(this.isSun);
        sb.append(")");
        return sb.toString();
    }
}
