package l7;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for ML Kit's task queue: d = the thread running a task, b = run the next queued task. */
public final class k_2 {
    public final Object d = new AtomicReference<Thread>();
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public void b() {
        Runnable next;
        synchronized (queue) {
            next = queue.poll();
        }
        if (next != null) {
            next.run();
        }
    }
}
