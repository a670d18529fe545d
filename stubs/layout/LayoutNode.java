package layout;

/**
 * Stand-in: Compose's CompositionLocalAccessorScope (the tree calls it LayoutNode): the scope a
 * computed default reads the composition's other values in.
 */
public final class LayoutNode {
    public final locals.LocalMap values;

    public LayoutNode(locals.LocalMap values) {
        this.values = values;
    }
}
