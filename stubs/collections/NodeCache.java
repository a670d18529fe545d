package collections;

import java.util.Arrays;

/** Stand-in: androidx.collection's MutableIntObjectMap: an IntObjectMap that is also cleared. */
public class NodeCache extends NodeMap {
    public void clear() {
        metadata = emptyMetadata(keys.length);
        Arrays.fill(values, null);
    }
}
