package y6;

import java.util.ArrayDeque;

/** Stand-in for Play services' task listener queue (zzr): j = add; flush hands each listener the completed task once. */
public final class ListenerQueue {
    private final ArrayDeque<i_2> queue = new ArrayDeque<>();
    private boolean flushing;

    public void j(i_2 listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    void flush(l_2 task) {
        synchronized (queue) {
            if (flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            i_2 listener;
            synchronized (queue) {
                listener = queue.poll();
                if (listener == null) {
                    flushing = false;
                    return;
                }
            }
            listener.d(task);
        }
    }
}
