/*
 * Equality here is identity, unlike Compose's data class, which compares fields.
 */
package k1;

/** Stand-in for Compose's Selection. */
public final class Selection {
    public final Anchor start;
    public final Anchor end;
    public final boolean handlesCrossed;

    public Selection(Anchor start, Anchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
