package c0;

import java.util.concurrent.Executor;

/** Stand-in for ListenableFuture under its obfuscated name (a = addListener). */
public interface d_2 extends concurrent.ListeningFuture {
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
