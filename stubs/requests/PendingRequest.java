package requests;

/** Stand-in: a CameraX request waiting to run: its stages and its callback. */
public final class PendingRequest {
    public final Object stages;
    public final Object callback;

    public PendingRequest(pipeline.Stages stages, callbacks.Callback callback) {
        this.stages = stages;
        this.callback = callback;
    }
}
