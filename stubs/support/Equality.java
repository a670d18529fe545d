package support;

/** Stand-in: kotlin's Intrinsics.areEqual under a third name. */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
