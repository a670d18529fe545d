package k1;

/**
 * Stand-in for Compose's SelectableInfo: one selectable's raw handle offsets (named the other way round:
 * endOffset is the raw start), the previous handle offset (cursor) and its text layout.
 */
public final class SelectionInfo {
    public final long selectableId;
    public final int startOffset;
    public final int endOffset;
    public final int cursor;
    public final Object layout;

    public SelectionInfo(long selectableId, int startOffset, int endOffset, int cursor, l3.TextLayout layout) {
        this.selectableId = selectableId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.cursor = cursor;
        this.layout = layout;
    }

    /** anchorForOffset. */
    public Anchor anchorAt(int offset) {
        return new Anchor(((l3.TextLayout) layout).directionAt(offset), offset, selectableId);
    }
}
