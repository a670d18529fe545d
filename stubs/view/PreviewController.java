package view;

/** Stand-in: CameraX's Preview as PreviewView drives it: the provider its surface requests go to. */
public class PreviewController {
    public camera.SurfaceRequestHandler surfaceRequestHandler;
}
