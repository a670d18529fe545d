/*
 * Option map in insertion order, unlike CameraX's, which sorts by option id.
 */
package z;

import java.util.LinkedHashMap;

/** Stand-in: CameraX's MutableOptionsBundle; g = insertOption. */
public final class y0_2 {
    final LinkedHashMap<c_2, Object> options = new LinkedHashMap<>();

    public void g(c_2 option, Object value) {
        options.put(option, value);
    }
}
