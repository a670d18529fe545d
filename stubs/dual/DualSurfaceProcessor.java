package dual;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.LinkedHashMap;

import executor.SerialExecutor;
import processing.OutputSurface;

/** Stand-in: CameraX's DualSurfaceProcessor: renders two camera streams to its output surfaces on its GL thread. */
public class DualSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final SerialExecutor glExecutor;
    public final Handler glHandler;
    public final DualGlRenderer renderer;
    public final LinkedHashMap<OutputSurface, Surface> outputSurfaces = new LinkedHashMap<>();
    public int inputSurfaceCount;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;
    public int frames;

    public DualSurfaceProcessor(Handler glHandler, DualGlRenderer renderer) {
        this.glHandler = glHandler;
        this.glExecutor = new SerialExecutor(glHandler::post);
        this.renderer = renderer;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Only counts the frame, whereas CameraX's DualSurfaceProcessor renders each available
        // frame to its output surfaces on the GL thread.
        frames++;
    }
}
