package processing;

import android.view.Surface;

import java.util.concurrent.Executor;

import function.ValueConsumer;

/** Stand-in: CameraX's SurfaceOutput: the output's surface, with a listener told (on its executor) when the output asks to close. */
public class OutputSurface {
    public final Surface surface;
    private Executor closeExecutor;
    private ValueConsumer closeListener;

    public OutputSurface(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface(Executor executor, ValueConsumer listener) {
        closeExecutor = executor;
        closeListener = listener;
        return surface;
    }

    /** The consumer asks the output to close. */
    public void requestClose() {
        if (closeListener != null) {
            closeExecutor.execute(() -> closeListener.accept(new camera.OutputEvent(this)));
        }
    }
}
