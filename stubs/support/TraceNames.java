package support;

/** Stand-in: androidx.core's TraceCompat section-name helper: a section name cut to the platform's 127-character limit. */
public final class TraceNames {
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
