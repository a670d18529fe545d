package items;

/** Stand-in: the `() -> LazyLayoutItemProvider` lambda: gives the current item list. */
public interface ItemProvider {
    Object current();
}
