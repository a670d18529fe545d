package compose;

import java.util.ArrayList;

/** Stand-in: Compose's SemanticsNodeCopy: a node's properties and the ids of its children (those in the current nodes) as they were. */
public final class SemanticsSnapshot {
    public final semantics.SemanticsConfiguration config;
    public final ArrayList<Integer> childIds = new ArrayList<>();

    public SemanticsSnapshot(semantics.SemanticsNode node, collections.NodeMap currentNodes) {
        config = node.config;
        for (semantics.SemanticsNode child : node.children) {
            if (currentNodes.containsKey(child.id)) {
                childIds.add(child.id);
            }
        }
    }
}
