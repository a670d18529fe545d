package camera;

/** Stand-in: Camera2CameraImpl.StateCallback.ScheduledReopen: a reopen that may be cancelled before it fires. */
public class CameraRetry {
    public boolean cancelled;
    public final ReopenScheduler scheduler;

    public CameraRetry(ReopenScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
