package executors;

import java.util.concurrent.Executor;

/** Stand-in for CameraXExecutors: the direct executor, and the main-thread executor as the default (guess). */
public final class ExecutorProvider {
    public static DirectExecutor directExecutor() {
        return DirectExecutor.getInstance();
    }

    /**
     * Main thread here; CameraX's default executor is a background thread pool.
     */
    public static Executor defaultExecutor() {
        return MainExecutor.INSTANCE;
    }
}
