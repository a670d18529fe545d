package app.internal;

import java.util.Arrays;

/**
 * Stand-in: ML Kit's barcode-scan log record (result code, first call, options, formats, types);
 * equal records are aggregated together.
 */
public final class DetectionLog {
    public final Object[] fields;

    public DetectionLog(app.shade.ShadeBuilder builder) {
        fields = new Object[] {builder.first, builder.second, builder.third, builder.fourth, builder.fifth};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DetectionLog && Arrays.equals(fields, ((DetectionLog) other).fields);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields);
    }
}
