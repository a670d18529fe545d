package app.collection;

/** Stand-in: LongSparseArray's DELETED marker. */
public final class Placeholder {
    public static final Object DELETED = new Object();
}
