package collection;

/** Stand-in: androidx.collection's ScatterMap EmptyGroup (the metadata of an empty map). */
public final class MapConstants {
    public static final long[] emptyGroup = {0x80808080_808080FFL, -1L};
}
