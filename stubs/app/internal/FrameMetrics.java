package app.internal;

/** Stand-in: ML Kit's inference log record: duration, result code, first call, and two flags. */
public final class FrameMetrics {
    public final long durationMs;
    public final ResultCode resultCode;
    public final boolean firstCall;

    public FrameMetrics(app.shade.ShadeBuilder builder) {
        durationMs = (Long) builder.first;
        resultCode = (ResultCode) builder.second;
        firstCall = (Boolean) builder.third;
    }
}
