package androidx.compose.foundation;

/** Stand-in: Compose's ScrollingLayoutElement: the layout that scrolls its content by the state (lays out nothing here). */
public final class ScrollingLayoutElement implements b2.r_2 {
    public final app.background.ScrollState state;

    public ScrollingLayoutElement(app.background.ScrollState state) {
        this.state = state;
    }
}
