package surface;

/** Stand-in: CameraX's SurfaceRequest under a second name. */
public class SurfaceRequest extends camera.SurfaceRequest {
    public SurfaceRequest(android.util.Size resolution) {
        super(resolution, true);
    }
}
