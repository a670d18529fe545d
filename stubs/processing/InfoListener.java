package processing;

import function.ValueConsumer;

/** Stand-in: the processor's listener of a SurfaceRequest's transformation info (kind 0): keeps the latest. */
public final class InfoListener implements ValueConsumer {
    private final int kind;
    private final SurfaceProcessor processor;
    private final camera.SurfaceRequest request;
    public Object info;

    public InfoListener(int kind, SurfaceProcessor processor, camera.SurfaceRequest request) {
        this.kind = kind;
        this.processor = processor;
        this.request = request;
    }

    @Override
    public void accept(Object info) {
        this.info = info;
    }
}
