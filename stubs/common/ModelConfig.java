package common;

import java.util.concurrent.Executor;

/** Stand-in: ML Kit's ExecutorSelector: the given executor, else ML Kit's worker. */
public final class ModelConfig {
    public Executor getExecutorToUse(Executor executor) {
        return executor != null ? executor : TaskRunner.INSTANCE;
    }
}
