package app.ui.bridge;

import java.util.concurrent.Executor;

/**
 * Stand-in: androidx's FullyDrawnReporter: once the last reporter is done, the report runs on the
 * executor (at the next frame drawn) and the activity reports itself fully drawn, once.
 */
public final class DrawReporter {
    public final Object lock = new Object();
    public boolean fullyDrawnReported;
    private final Executor executor;
    private final kotlin.jvm.functions.Function0<?> reportFullyDrawn;
    private int reporterCount;
    private boolean reportPosted;
    private final Runnable reportRunnable = this::report;

    public DrawReporter(Executor executor, kotlin.jvm.functions.Function0<?> reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public void addReporter() {
        synchronized (lock) {
            if (!fullyDrawnReported) {
                reporterCount++;
            }
        }
    }

    public void removeReporter() {
        synchronized (lock) {
            if (!fullyDrawnReported && reporterCount > 0) {
                reporterCount--;
                if (!reportPosted && reporterCount == 0) {
                    reportPosted = true;
                    executor.execute(reportRunnable);
                }
            }
        }
    }

    private void report() {
        synchronized (lock) {
            reportPosted = false;
            if (reporterCount == 0 && !fullyDrawnReported) {
                reportFullyDrawn.invoke();
                fullyDrawnReported();
            }
        }
    }

    /**
     * Only sets the flag. Unlike androidx's FullyDrawnReporter, it keeps no listeners from
     * addOnReportDrawnListener, so none are run or cleared here.
     */
    public void fullyDrawnReported() {
        synchronized (lock) {
            fullyDrawnReported = true;
        }
    }
}
