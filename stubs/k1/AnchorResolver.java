package k1;

import kotlin.jvm.functions.Function0;

/** Stand-in for the lazy lambda of Compose's updateSelectionBoundary: the offset snapped to its word (snapToWordBoundary). */
public final class AnchorResolver implements Function0<Object> {
    private final SelectionInfo info;
    private final int offset;
    private final int otherOffset;
    private final c6.TextLayoutState state;

    /**
     * The line argument is dropped, so word ends are not clamped to the offset's line as Compose's
     * snapToWordBoundary does.
     */
    public AnchorResolver(SelectionInfo info, int offset, int otherOffset, c6.TextLayoutState state, kotlin.Lazy line) {
        this.info = info;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.state = state;
    }

    @Override
    public Object invoke() {
        long word = ((l3.TextLayout) info.layout).offsetsAt(offset);
        int start = (int) (word >> 32);
        int end = (int) word;
        if (start == otherOffset) {
            return info.anchorAt(end);
        }
        if (end == otherOffset) {
            return info.anchorAt(start);
        }
        return info.anchorAt(state.rtl ^ state.crossing() == CrossingState.CROSSED ? start : end);
    }
}
