package compose;

/** Stand-in: Compose's SemanticsNodeWithAdjustedBounds. */
public final class SemanticsEntry {
    /**
     * Holds only the node, without the adjusted bounds of Compose's class.
     */
    public final semantics.SemanticsNode node;

    public SemanticsEntry(semantics.SemanticsNode node) {
        this.node = node;
    }
}
