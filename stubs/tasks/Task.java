package tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** Stand-in: Play services' Task implementation under a readable name (the same object as y6.l_2). */
public class Task extends y6.l_2 {
    public final Listeners listeners = new Listeners(b);

    /** The listener queue under its readable name: enqueue = j. */
    public static final class Listeners {
        private final y6.ListenerQueue queue;

        Listeners(y6.ListenerQueue queue) {
            this.queue = queue;
        }

        public void enqueue(ForwardTask listener) {
            queue.j(new y6.i_2(listener.executor, listener));
        }
    }

    public void setException(Exception exception) {
        g(exception);
    }

    public void setResult(Object result) {
        h(result);
    }

    public void flush() {
        l();
    }

    public boolean isCanceled() {
        try {
            d();
            return false;
        } catch (CancellationException canceled) {
            return true;
        } catch (RuntimeException notCanceled) {
            return false;
        }
    }

    /** addOnCompleteListener. */
    public Task addListener(Executor executor, y6.b_2 listener) {
        b.j(new y6.i_2(executor, listener));
        l();
        return this;
    }
}
