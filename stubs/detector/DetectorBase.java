package detector;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import barcode.scanning.BarcodeDetectorImpl;
import token.TaskHolder;

/**
 * Stand-in: ML Kit's MobileVisionBase: a client of a shared detector task. Creating it pins the
 * task (raises its open count); closing it cancels the client's pending work and unpins the task,
 * and the last close releases the engine.
 */
public abstract class DetectorBase implements java.io.Closeable {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final BarcodeDetectorImpl impl;
    public final Executor executor;
    public final TaskHolder taskHolder = new TaskHolder(21);

    protected DetectorBase(BarcodeDetectorImpl impl, Executor executor) {
        this.impl = impl;
        this.executor = executor;
        impl.openCount.incrementAndGet();
    }

    @Override
    public void close() {
        if (closed.getAndSet(true)) {
            return;
        }
        taskHolder.cancel();
        impl.taskQueue.submit(() -> {
            int remaining = impl.openCount.decrementAndGet();
            if (remaining < 0) {
                throw new IllegalStateException();
            }
            if (remaining == 0) {
                synchronized (impl) {
                    impl.engine.release();
                    BarcodeDetectorImpl.firstCall = true;
                }
                impl.closed.set(false);
            }
        }, executor);
    }
}
