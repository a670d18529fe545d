/*
 * Value pair of start and end times, with equality, hashing and text over both. The constructor
 * rejects a null end with NullPointerException but accepts a null start, which then makes equals
 * against another ShadeWindow and hashCode on that instance throw.
 */
package app.shade;

import java.time.ZonedDateTime;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ShadeWindow {
    public final ZonedDateTime start;
    public final ZonedDateTime end;

    public ShadeWindow(ZonedDateTime start, ZonedDateTime end) {
        Objects.requireNonNull(end);
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ShadeWindow)) {
                return false;
            }

            if (!this.start.equals(((ShadeWindow) other).start)) {
                return false;
            }

            // start uses equals and so must not be null; end goes through the null-aware Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.end, ((ShadeWindow) other).end)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A start hash of 2 and an end hash of 5 give 2*31+5 = 67.
        int hash = ((this.start.hashCode() * 31) + this.end.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        String text = "ShadeWindow(start=" + this.start + ", end=" + this.end + ")";
        return text;
    }
}
