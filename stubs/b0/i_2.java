package b0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in: the main-thread executor under its obfuscated name: runs each task on the main looper. */
public final class i_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
