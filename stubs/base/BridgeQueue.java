package base;

import java.util.ArrayDeque;

/** Stand-in: a queue of tasks drained on a handler. */
public class BridgeQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public static void drain(BridgeQueue queue) {
        Runnable task;
        while ((task = queue.tasks.poll()) != null) {
            task.run();
        }
    }
}
