package s6;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for ContextCompat.getMainExecutor: the one main-looper executor. */
public final class z1_2 {
    public static Executor b(Context context) {
        return executors.MainExecutor.INSTANCE;
    }
}
