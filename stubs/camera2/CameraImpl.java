package camera2;

import java.util.LinkedHashMap;

import cameraimpl.UseCaseEntry;

/** Stand-in: CameraX's Camera2CameraImpl as its use-case tasks see it. */
public class CameraImpl {
    public RepeatingSession repeatingSession;
    public final UseCaseState useCaseState = new UseCaseState();
    public int sessionUpdates;

    /** CameraX's UseCaseAttachState: the use cases by id. */
    public static final class UseCaseState {
        public final LinkedHashMap<String, UseCaseEntry> useCases = new LinkedHashMap<>();

        public boolean isAttached(String id) {
            UseCaseEntry entry = useCases.get(id);
            return entry != null && entry.attached;
        }
    }

    public static String idOf(RepeatingSession session) {
        return session.name + session.hashCode();
    }

    public void debugLog(String message, Throwable error) {
        util.Logger.debug("Camera2CameraImpl", message);
    }

    /**
     * Only counts calls; Camera2CameraImpl's updateCaptureSession rebuilds and applies the capture
     * session configuration.
     */
    public void updateCaptureSession() {
        sessionUpdates++;
    }
}
