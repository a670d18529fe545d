package stages;

/** Stand-in: a CameraX request stage: started once, its future completes when it is done. */
public abstract class Stage {
    public final com.google.common.util.concurrent.ListenableFuture future;

    protected Stage(com.google.common.util.concurrent.ListenableFuture future) {
        this.future = future;
    }

    public abstract void start();
}
