package a9;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for kotlinx.coroutines' LimitedDispatcher: L = the dispatcher it runs on, y = take the next queued task. */
public final class h {
    public final v8.s_2 L;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public h(v8.s_2 dispatcher) {
        this.L = dispatcher;
    }

    public Runnable y() {
        return queue.poll();
    }
}
