package semantics;

/** Stand-in: Compose's SemanticsOwner: the root of a view's semantics tree. */
public final class SemanticsOwner {
    private final SemanticsNode root;

    public SemanticsOwner(SemanticsNode root) {
        this.root = root;
    }

    public SemanticsNode getRootNode() {
        return root;
    }
}
