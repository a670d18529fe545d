package camera;

/** Stand-in: CameraX's Preview.SurfaceProvider. */
public interface SurfaceRequestHandler {
    void onSurfaceRequested(SurfaceRequest request);
}
