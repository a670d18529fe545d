package tasks;

import executors.MainExecutor;

/** Stand-in for Play services' TaskExecutors.MAIN_THREAD under a readable name. */
public final class Tasks {
    public static final MainExecutor mainThreadExecutor = MainExecutor.INSTANCE;
}
