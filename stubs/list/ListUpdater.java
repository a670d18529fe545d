package list;

/** Stand-in: a list-update dispatcher holding the callback it tells. */
public final class ListUpdater {
    public final ListCallback callback;

    public ListUpdater(ListCallback callback) {
        this.callback = callback;
    }
}
