package threading;

import executors.DirectExecutor;

/** Stand-in for CameraXExecutors.directExecutor(). */
public final class ExecutorSource {
    public static DirectExecutor directExecutor() {
        return DirectExecutor.getInstance();
    }
}
