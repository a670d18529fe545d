package semantics;

/** Stand-in: Compose's SemanticsConfiguration: a node's properties. */
public final class SemanticsConfiguration {
    public final collections.PropertyMap properties = new collections.PropertyMap();
}
