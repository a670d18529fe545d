package processing;

import function.ValueConsumer;

/** Stand-in: the processor's listener (kind 0) of a SurfaceRequest's transformation info: keeps the latest. */
public final class InfoListener implements ValueConsumer {
    public Object info;

    public InfoListener(int kind, SurfaceProcessor processor, camera.SurfaceRequest request) {
    }

    @Override
    public void accept(Object info) {
        this.info = info;
    }
}
