package executors;

/** Stand-in for CameraX's DirectExecutor: runs each command at once on the calling thread. */
public final class DirectExecutor extends b0.a_2 {
    private static final DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
    }

    public static DirectExecutor getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
