package collections;

/** Stand-in: kotlin's CollectionsKt.collectionSizeOrDefault(iterable, 10) under a readable name. */
public final class CollectionSizing {
    public static int sizeOrDefault(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
