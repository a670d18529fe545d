package b7;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Firebase components' LazySet: a = the providers, b = their values once read (null until then). */
public final class r_2 {
    public final Set a = ConcurrentHashMap.newKeySet();
    public volatile Set b;
}
