package k1;

import kotlin.jvm.functions.Function0;

/** Stand-in for the lazy lambda of Compose's updateSelectionBoundary: the line of the offset (currentRawLine). */
public final class AnchorLookup implements Function0<Object> {
    private final SelectionInfo info;
    private final int offset;

    public AnchorLookup(SelectionInfo info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return ((l3.TextLayout) info.layout).lines.lineForOffset(offset);
    }
}
