package capture;

/** Stand-in: CameraX's CameraCaptureResult. */
public class CaptureResultData {
}
