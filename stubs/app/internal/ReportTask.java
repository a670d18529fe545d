package app.internal;

import java.util.concurrent.atomic.AtomicLong;

/** Stand-in: the telemetry send listener: records the uptime of the send once it completes. */
public final class ReportTask implements y6.b_2 {
    public final long uptimeMillis;
    public final data.Holder logger;

    public ReportTask(long uptimeMillis, data.Holder logger) {
        this.uptimeMillis = uptimeMillis;
        this.logger = logger;
    }

    @Override
    public void a(y6.l_2 task) {
        ((AtomicLong) logger.second).set(uptimeMillis);
    }
}
