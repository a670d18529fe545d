package app.background;

/** Stand-in: Compose's ScrollState: the scroll position of a scrolling layout (nothing scrolls here). */
public class ScrollState {
    public static final p5.Saver SAVER = new p5.Saver();

    /** The state the scroll gestures drive: the scroll state itself. */
    public final ScrollState scrollableState = this;
    /**
     * A plain field, so writes trigger no recomposition, unlike Compose.
     */
    public int value;

    public ScrollState(int initial) {
        value = initial;
    }
}
