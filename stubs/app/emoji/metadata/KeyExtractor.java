package app.emoji.metadata;

/** Stand-in: the selector (Function1) of compareBy: the key an item is ordered by. */
public interface KeyExtractor {
    Object keyOf(Object key);
}
