package app.async;

import androidx.lifecycle.a0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import r6.r_2;

import app.internal.j1_2;
import app.internal.qc;

public abstract class Futures {

    public static Object getDone(Future future) {
        boolean done = future.isDone();
        // qc.e checks done before the value is read, so this call never blocks on a future that is
        // still running.
        qc.e("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    // Keeps waiting through interrupts and restores the interrupt flag afterwards.
    public static Object getUninterruptibly(Future future) {
        try {
            int i = 0;
            while (true) {
                Object value;
                try {
                    value = future.get();
                } catch (InterruptedException e) {
                    // The interrupt is remembered and the wait is retried. The flag is set again
                    // before the method returns or throws.
                    i = 1;
                    continue;
                } catch (Throwable e) {
                    if (i != 0)
                        Thread.currentThread().interrupt();
                    throw e;
                }
                if (i != 0)
                    Thread.currentThread().interrupt();
                return value;
            }
        } catch (Throwable failure) {
            // Checked exceptions such as ExecutionException escape without being wrapped.
            throw rethrowUnchecked(failure);
        }
    }

    // Throws any Throwable without the caller having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static l_2 immediateFuture(Object value) {
        // null is mapped to the shared l_2.L instance.
        if (value == null) {
            return l_2.L;
        }
        return new l_2(0, value);
    }

    public static a7.a_2 makeUninterruptible(a7.a_2 future) {
        future.getClass();
        // A future that is already done is returned as it is. Otherwise it is wrapped.
        if (future.isDone())
            return future;
        return j1_2.a(new g_2(future, 1));
    }

    public static void addCallback(boolean propagateCancel, a7.a_2 future, c4.i_2 listener, b0.a_2 executor) {
        future.getClass();
        listener.getClass();
        executor.getClass();
        h cancelHandler = new h(listener, 0);
        // The result is delivered on executor through a kind-0 TaskRunnable.
        future.a(new TaskRunnable(0, future, cancelHandler), executor);
        // When propagateCancel is set, the listener's cancel source, if it has one, is linked to
        // the future.
        if (propagateCancel) {
            a0_2 wrapper = new a0_2(4, future);
            b0.a_2 defaultExecutor = r_2.a();
            c4.h cancelSource = listener.c;
            if (cancelSource != null) {
                cancelSource.a(wrapper, defaultExecutor);
            }
        }
    }

    public static b_2 transform(a7.a_2 future, a_2 function, Executor executor) {
        b_2 projection = new b_2(function, future);
        future.a(projection, executor);
        return projection;
    }
}
