package cameraimpl;

/** Stand-in: CameraX's CameraCaptureCallback: told of each capture's end by its id; does nothing unless overridden. */
public abstract class SessionCaptureCallback {
    public void onCaptureCompleted(int captureId, capture.CaptureResultData result) {
    }

    public void onCaptureFailed(int captureId, CaptureFailure failure) {
    }
}
