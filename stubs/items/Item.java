package items;

/** Stand-in: an element sorted by a key derived from its key field. */
public final class Item {
    public final Object key;

    public Item(Object key) {
        this.key = key;
    }
}
