package l7;

import java.util.concurrent.Executor;

/** Stand-in for ML Kit's shared executor (INSTANCE), the same one as common.TaskRunner. */
public enum n_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        common.TaskRunner.INSTANCE.execute(command);
    }
}
