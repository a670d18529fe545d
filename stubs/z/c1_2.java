package z;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in: CameraX's OptionsBundle; a = from(bundle): a copy that later changes to the builder do not reach. */
public final class c1_2 {
    public final Map<c_2, Object> options;

    private c1_2(Map<c_2, Object> options) {
        this.options = options;
    }

    public static c1_2 a(y0_2 bundle) {
        return new c1_2(Collections.unmodifiableMap(new LinkedHashMap<>(bundle.options)));
    }
}
