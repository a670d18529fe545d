package camera;

/** Stand-in: Camera2CameraImpl's availability callback: opens its session when the camera becomes available. */
public class CameraOpener {
    public final CameraSession session;

    public CameraOpener(CameraSession session) {
        this.session = session;
    }
}
