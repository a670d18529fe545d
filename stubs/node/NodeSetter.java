package node;

import compose.Node;

/** Stand-in: one of Compose UI's node setters (ComposeUiNode.Set*): what a value sets on a node. */
public abstract class NodeSetter {
    public abstract void apply(Node node, Object value);
}
