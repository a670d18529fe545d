package p1;

/**
 * Stand-in for Compose's SlotWriter as app.internal.IteratorDrainer moves it out of groups: current = the
 * parent group, end = the end of that group, advance = skipToGroupEnd, step = endGroup, shouldEmit = isNode.
 * The groups are given by their parent, their end and whether they hold a node.
 */
public final class RangeCursor {
    public int current;
    public int end;
    public int position;
    private final int[] parents;
    private final int[] ends;
    private final boolean[] nodes;

    public RangeCursor(int[] parents, int[] ends, boolean[] nodes, int parent) {
        this.parents = parents;
        this.ends = ends;
        this.nodes = nodes;
        this.current = parent;
        this.end = ends[parent];
        this.position = parent + 1;
    }

    public void advance() {
        position = end;
    }

    public boolean shouldEmit(int group) {
        return nodes[group];
    }

    public void step() {
        current = parents[current];
        end = ends[current];
    }
}
