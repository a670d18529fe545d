package app.collection;

/** Stand-in: androidx.collection's MutableLongList: its content array and the size in use. */
public final class LongArrayBuffer {
    public long[] content;
    public int size;

    public LongArrayBuffer(int capacity) {
        content = new long[capacity];
    }
}
