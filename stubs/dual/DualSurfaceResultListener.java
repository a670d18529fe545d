package dual;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import function.ValueConsumer;

/** Stand-in: DualSurfaceProcessor's provideSurface result listener: frees the input once the camera is done with it. */
public final class DualSurfaceResultListener implements ValueConsumer {
    private final DualSurfaceProcessor processor;
    private final SurfaceTexture texture;
    private final Surface surface;

    public DualSurfaceResultListener(DualSurfaceProcessor processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputSurfaceCount--;
    }
}
