package executors;

/** Stand-in for the main-thread executor under a readable name; INSTANCE is the one main-looper executor. */
public final class MainExecutor extends b0.i_2 {
    public static final MainExecutor INSTANCE = new MainExecutor();

    private MainExecutor() {
    }
}
