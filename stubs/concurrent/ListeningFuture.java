package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stand-in for Guava's ListenableFuture: a Future that runs listeners on their executors once it is done. */
public interface ListeningFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
