package r6;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for an ML Kit shared cache (a), emptied when a detector closes. */
public final class s_2 {
    public static final Map a = new ConcurrentHashMap();
}
