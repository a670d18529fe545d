package semantics;

import java.util.ArrayList;

/** Stand-in: Compose's SemanticsNode: its id, its own properties and its children. */
public final class SemanticsNode {
    public final int id;
    public final SemanticsConfiguration config = new SemanticsConfiguration();
    public final ArrayList<SemanticsNode> children = new ArrayList<>();

    public SemanticsNode(int id) {
        this.id = id;
    }
}
