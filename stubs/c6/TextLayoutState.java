package c6;

/** Stand-in for Compose's SelectionLayout of one selectable: its info, which handle moves (rtl: the raw start) and the cross status. */
public final class TextLayoutState {
    public final Object info;
    public final boolean rtl;

    public TextLayoutState(k1.SelectionInfo info, boolean rtl) {
        this.info = info;
        this.rtl = rtl;
    }

    public k1.CrossingState crossing() {
        k1.SelectionInfo selection = (k1.SelectionInfo) info;
        return selection.endOffset < selection.startOffset ? k1.CrossingState.NOT_CROSSED
                : selection.endOffset > selection.startOffset ? k1.CrossingState.CROSSED : k1.CrossingState.COLLAPSED;
    }
}
