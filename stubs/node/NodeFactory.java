package node;

/** Stand-in: Compose UI's node constructor (ComposeUiNode.Constructor). */
public class NodeFactory {
    public compose.Node create() {
        return new compose.Node("Layout");
    }
}
