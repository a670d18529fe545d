package app.async;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Stand-in for CameraX's ImmediateFuture: a future that is done with its value from the start (L = the one with null). */
public class ImmediateFuture implements c0.b_2 {
    public static final ImmediateFuture L = new ImmediateFuture(0, null);
    private final Object value;

    public ImmediateFuture(int kind, Object value) {
        // kind is ignored: get never throws, unlike CameraX's failed future.
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return value;
    }
}
