package cameraimpl;

/** Stand-in: CameraX's CameraCaptureFailure. */
public class CaptureFailure {
}
