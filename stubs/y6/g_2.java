package y6;

/** Stand-in for Play services' TaskExecutors: a = the main thread, b = run at once on the completing thread. */
public final class g_2 {
    public static final b0.i_2 a = executors.MainExecutor.INSTANCE;
    public static final b0.a_2 b = executors.DirectExecutor.getInstance();
}
