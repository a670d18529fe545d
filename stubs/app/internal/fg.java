package app.internal;

/** Stand-in: Compose's Int.sp under its obfuscated name (see Dimens). */
public final class fg {
    public static long b(int value) {
        return Dimens.sp(value);
    }
}
