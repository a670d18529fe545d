package app.internal;

/** Stand-in: shaded Guava's ImmutableCollection: copies itself into an array at an offset. */
public abstract class ImmutableCollection extends java.util.AbstractCollection<Object> {
    public int copyIntoArray(int offset, Object[] target) {
        for (Object element : this) {
            target[offset++] = element;
        }
        return offset;
    }
}
