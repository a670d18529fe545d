package camera;

import java.util.ArrayList;

/** Stand-in: CameraX's Camera2CameraImpl as its deferred tasks see it: the state (by ordinal, CameraStates) and the open attempts. */
public class CameraSession {
    public int state;
    public boolean configAndCloseRunning;
    public boolean configAndClosePending;
    public final ArrayList<Object> releasedSessions = new ArrayList<>();
    public int errorCode;
    public final ReopenScheduler errorHandler = new ReopenScheduler(this);
    public final ArrayList<String> log = new ArrayList<>();

    public static String errorName(int errorCode) {
        return "ERROR_" + errorCode;
    }

    public void debugLog(String message, Throwable error) {
        log.add(message);
    }

    public void finishClose() {
        log.add("finishClose");
    }

    /**
     * Only logs; Camera2CameraImpl's tryOpenCameraDevice asks the camera manager to open the
     * device.
     */
    public void tryOpenDevice(boolean fromScheduledReopen) {
        log.add("tryOpenDevice " + fromScheduledReopen);
    }

    public void tryForceOpenDevice(boolean fromScheduledReopen) {
        log.add("tryForceOpenDevice " + fromScheduledReopen);
    }
}
