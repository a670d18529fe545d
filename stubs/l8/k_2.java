package l8;

/** Stand-in: kotlin's Intrinsics.areEqual under its obfuscated name. */
public final class k_2 {
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
