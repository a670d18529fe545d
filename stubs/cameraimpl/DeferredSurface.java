package cameraimpl;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in: CameraX's DeferrableSurface: its termination future and the debug counts of surfaces. */
public class DeferredSurface {
    public static final AtomicInteger USED_COUNT = new AtomicInteger();
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();
    public final Object lock = new Object();
    public final Future<?> terminationFuture;
    public boolean closed;
    public int useCount;

    public DeferredSurface(Future<?> terminationFuture) {
        this.terminationFuture = terminationFuture;
    }

    public void logCounts(int used, int total, String message) {
        util.Logger.debug("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }
}
