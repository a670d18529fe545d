package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import function.ValueConsumer;

/** Stand-in: DefaultSurfaceProcessor's provideSurface result listener: frees the input once the camera is done with it. */
public final class SurfaceResultListener implements ValueConsumer {
    private final SurfaceProcessor processor;
    private final camera.SurfaceRequest request;
    private final SurfaceTexture texture;
    private final Surface surface;

    public SurfaceResultListener(SurfaceProcessor processor, camera.SurfaceRequest request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        // Nothing follows here, unlike CameraX, which then checks whether the processor can be
        // released.
        processor.inputSurfaceCount--;
    }
}
