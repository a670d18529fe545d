package y7;

import java.util.Map;

/** Stand-in: kotlin's EmptyMap under its obfuscated name. */
public final class s_2 {
    public static final Map J = kotlin.collections.MapsKt.emptyMap();
}
