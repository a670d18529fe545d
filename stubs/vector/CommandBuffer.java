package vector;

/** Stand-in: Compose's MutableVector: items in an array, the first size of them in use. */
public class CommandBuffer {
    public Object[] items = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }

    public void clear() {
        java.util.Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
