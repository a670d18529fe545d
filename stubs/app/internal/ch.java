package app.internal;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for ML Kit's event logger under its obfuscated name: j = aggregated events, c() = the library name, a = percentile. */
public class ch extends CachedInstance {
    public final HashMap j = new HashMap();

    public ch(CacheKey key) {
        super(key);
    }

    public String c() {
        return key.name;
    }

    /** The value at the given percentile of sorted latencies. */
    public static long a(ArrayList sorted, double percentile) {
        if (sorted.isEmpty()) {
            return 0L;
        }
        int index = (int) Math.ceil(percentile / 100.0 * sorted.size()) - 1;
        return (Long) sorted.get(Math.max(0, index));
    }
}
