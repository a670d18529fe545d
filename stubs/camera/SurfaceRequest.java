package camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import function.ValueConsumer;

/**
 * Stand-in: CameraX's SurfaceRequest: the camera asks for a surface of a resolution; the provider
 * gives one with a listener told (on its executor) once the camera is done with it.
 */
public class SurfaceRequest {
    public final Size resolution;
    public final boolean primary;
    public Surface surface;
    private Executor resultExecutor;
    private ValueConsumer resultListener;

    public SurfaceRequest(Size resolution, boolean primary) {
        this.resolution = resolution;
        this.primary = primary;
    }

    public void setInfoListener(Executor executor, ValueConsumer listener) {
        // Hands over the resolution, not CameraX's TransformationInfo.
        executor.execute(() -> listener.accept(resolution));
    }

    public void provideSurface(Surface surface, Executor executor, ValueConsumer listener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = listener;
    }

    /** The camera is done with the surface. */
    public void release() {
        if (resultListener != null) {
            resultExecutor.execute(() -> resultListener.accept(surface));
        }
    }
}
