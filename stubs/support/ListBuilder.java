package support;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stand-in: shaded Guava's ImmutableList.Builder: an array that grows, built into an unmodifiable list. */
public final class ListBuilder {
    public Object contents = new Object[4];
    public int size;

    public void ensureCapacity(int capacity) {
        Object[] array = (Object[]) contents;
        if (array.length < capacity) {
            contents = Arrays.copyOf(array, Math.max(capacity, array.length * 2));
        }
    }

    /**
     * Accepts null; Guava's builder throws NullPointerException on a null element.
     */
    public ListBuilder add(Object element) {
        ensureCapacity(size + 1);
        ((Object[]) contents)[size++] = element;
        return this;
    }

    public List<Object> build() {
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf((Object[]) contents, size)));
    }
}
