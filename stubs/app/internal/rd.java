package app.internal;

/** Stand-in: kotlin's RangesKt (until, step, coerceIn) under its obfuscated name. */
public final class rd {
    public static q8.b_2 f(int start, int end) {
        return new q8.b_2(start, end - 1, 1);
    }

    /** step: the same first element, every step-th after it up to the last one within the range. */
    public static q8.b_2 e(q8.b_2 progression, int step) {
        int last = kotlin.ranges.IntProgression.Companion.fromClosedRange(progression.J, progression.K, progression.L > 0 ? step : -step).getLast();
        return new q8.b_2(progression.J, last, progression.L > 0 ? step : -step);
    }

    /** coerceIn. */
    public static float b(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
