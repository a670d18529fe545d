/*
 * Equality here is identity, unlike Compose's data class, which compares fields.
 */
package k1;

/** Stand-in for Compose's Selection.AnchorInfo. */
public final class Anchor {
    public final w3.ResolvedDirection direction;
    public final int offset;
    public final long selectableId;

    public Anchor(w3.ResolvedDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
