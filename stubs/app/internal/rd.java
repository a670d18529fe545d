package app.internal;

/** Stand-in: kotlin's RangesKt.until under its obfuscated name. */
public final class rd {
    public static q8.b_2 f(int start, int end) {
        return new q8.b_2(start, end - 1, 1);
    }
}
