package y7;

import java.util.List;

/** Stand-in: kotlin's EmptyList under its obfuscated name. */
public final class r_2 {
    public static final List J = kotlin.collections.CollectionsKt.emptyList();
}
