package app.internal;

/** Stand-in for ML Kit's aggregated detection log record. */
public final class y0_2 {
    public final r0_2 detection;

    public y0_2(r0_2 detection) {
        this.detection = detection;
    }
}
