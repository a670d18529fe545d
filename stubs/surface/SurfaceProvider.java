package surface;

/** Stand-in: CameraX's Preview.SurfaceProvider under a second name. */
public interface SurfaceProvider extends camera.SurfaceRequestHandler {
    void onSurfaceRequested(SurfaceRequest request);

    @Override
    default void onSurfaceRequested(camera.SurfaceRequest request) {
        onSurfaceRequested((SurfaceRequest) request);
    }
}
