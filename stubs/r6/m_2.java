package r6;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for an ML Kit shared cache (J), emptied when a detector closes. */
public final class m_2 {
    public static final Map J = new ConcurrentHashMap();
}
