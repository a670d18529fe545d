package stages;

/** Stand-in: a CameraX request stage: started once, its future completes when it is done. */
public abstract class Stage {
    public final concurrent.ListeningFuture future;

    protected Stage(concurrent.ListeningFuture future) {
        this.future = future;
    }

    public abstract void start();
}
