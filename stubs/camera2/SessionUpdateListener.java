package camera2;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/** Stand-in: the listener of waitForSessionUpdateId: completes once a result carries the update id (the request's tag). */
public final class SessionUpdateListener implements ResultListener {
    private final long sessionUpdateId;
    private final futures.Completer completer;

    public SessionUpdateListener(long sessionUpdateId, futures.Completer completer) {
        this.sessionUpdateId = sessionUpdateId;
        this.completer = completer;
    }

    @Override
    public boolean onResult(TotalCaptureResult result) {
        CaptureRequest request = result.getRequest();
        Object tag = request == null ? null : request.getTag();
        // Reads the tag as the id, not CameraX's TagBundle.
        if (tag instanceof Long && (Long) tag >= sessionUpdateId) {
            completer.set(null);
            return true;
        }
        return false;
    }
}
