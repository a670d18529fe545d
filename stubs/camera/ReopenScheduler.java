package camera;

/** Stand-in: Camera2CameraImpl.StateCallback: schedules reopening its session after an error. */
public class ReopenScheduler {
    public final CameraSession session;
    public boolean forceOpen;
    public int resets;

    public ReopenScheduler(CameraSession session) {
        this.session = session;
    }

    public boolean shouldForceOpen() {
        return forceOpen;
    }

    public void reset() {
        resets++;
    }
}
