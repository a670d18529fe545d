package y6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in: Play services' Task implementation under its obfuscated name: h(result) completes it,
 * b(executor, listener) is addOnSuccessListener (run on the executor once the task is complete).
 */
public class l_2 {
    private boolean complete;
    private Object result;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized void h(Object value) {
        result = value;
        complete = true;
        for (Runnable listener : waiting) {
            listener.run();
        }
        waiting.clear();
    }

    public synchronized l_2 b(Executor executor, d_2 listener) {
        Runnable call = () -> executor.execute(() -> listener.g(result));
        if (complete) {
            call.run();
        } else {
            waiting.add(call);
        }
        return this;
    }
}
