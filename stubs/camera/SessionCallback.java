package camera;

/** Stand-in: CameraX's SynchronizedCaptureSession state callback: told when a session it watches is finished. */
public interface SessionCallback {
    void onFinished(SessionCallback session);
}
