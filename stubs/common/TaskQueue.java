package common;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Stand-in: ML Kit's TaskQueue: runs the submitted tasks one at a time, in order, each on its executor. */
public final class TaskQueue {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean running;

    public TaskQueue(int kind) {
    }

    public void submit(Runnable task, Executor executor) {
        synchronized (pending) {
            pending.add(() -> executor.execute(() -> {
                try {
                    task.run();
                } finally {
                    next();
                }
            }));
            if (running) {
                return;
            }
            running = true;
        }
        next();
    }

    private void next() {
        Runnable task;
        synchronized (pending) {
            task = pending.poll();
            if (task == null) {
                running = false;
                return;
            }
        }
        try {
            task.run();
        } catch (RuntimeException rejected) {
            next();
            throw rejected;
        }
    }
}
