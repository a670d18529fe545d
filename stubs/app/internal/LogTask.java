package app.internal;

/** Stand-in: ML Kit's aggregated-log runnable: adds a detection's latency to its record's aggregate. */
public final class LogTask implements Runnable {
    public final EventLogger logger;
    public final DetectionLog log;
    public final long elapsedMs;
    public final util.Wrapper params;

    public LogTask(EventLogger logger, DetectionLog log, long elapsedMs, util.Wrapper params) {
        this.logger = logger;
        this.log = log;
        this.elapsedMs = elapsedMs;
        this.params = params;
    }

    @Override
    public void run() {
        logger.aggregate(log, elapsedMs);
    }
}
