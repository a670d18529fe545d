package disposal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import function.ValueConsumer;

/** Stand-in: the R8-grouped result listener (kind 0) that frees a surface and its texture once the camera is done with them. */
public final class SurfaceReleaser implements ValueConsumer {
    private final int kind;
    private final Surface surface;
    private final SurfaceTexture texture;

    public SurfaceReleaser(int kind, Surface surface, SurfaceTexture texture) {
        this.kind = kind;
        this.surface = surface;
        this.texture = texture;
    }

    @Override
    public void accept(Object result) {
        surface.release();
        texture.release();
    }
}
