package app.internal;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Stand-in: CameraX's ProcessCameraProvider.getInstance(context): a future of the provider, done at once. */
public final class ac {
    public static c0.b_2 a(Context context) {
        return new c0.b_2() {
            @Override
            public Object get() {
                return m0.d_2.g;
            }

            @Override
            public Object get(long timeout, TimeUnit unit) {
                return m0.d_2.g;
            }

            @Override
            public boolean cancel(boolean mayInterrupt) {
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
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }
        };
    }
}
