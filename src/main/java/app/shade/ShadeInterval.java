/*
 * Immutable pair of start and end strings, with value equality and hashing over both fields.
 */
package app.shade;

/** Shade interval with start and end strings. */
public final class ShadeInterval {

    public final String start;
    public final String end;

    public ShadeInterval(String start, String end) {
        this.start = start;
        this.end = end;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadeInterval)) return false;
        ShadeInterval that = (ShadeInterval) other;
        // Both fields are dereferenced, so a null start or end on this instance throws instead of
        // comparing as unequal.
        return start.equals(that.start) && end.equals(that.end);
    }

    @Override
    public int hashCode() {
        int result = start.hashCode();
        result = 31 * result + end.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ShadeInterval(start=" + start + ", end=" + end + ")";
    }
}
