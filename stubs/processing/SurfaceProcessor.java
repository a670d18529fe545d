package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.LinkedHashMap;

import executor.SerialExecutor;

/** Stand-in: CameraX's DefaultSurfaceProcessor: renders camera frames to its output surfaces on its GL thread. */
public class SurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final SerialExecutor glExecutor;
    public final Handler glHandler;
    public final GlRenderer renderer;
    public final LinkedHashMap<OutputSurface, Surface> outputSurfaces = new LinkedHashMap<>();
    public int inputSurfaceCount;
    public int frames;

    public SurfaceProcessor(Handler glHandler, GlRenderer renderer) {
        this.glHandler = glHandler;
        this.glExecutor = new SerialExecutor(glHandler::post);
        this.renderer = renderer;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // This only counts frames; CameraX's DefaultSurfaceProcessor updates the texture and
        // renders the frame to each output.
        frames++;
    }
}
