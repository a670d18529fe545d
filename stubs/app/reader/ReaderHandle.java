package app.reader;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.camera.CameraImage;
import app.camera.impl.ImageListener;

/**
 * Stand-in: an R8-merged class: Compose's InternalPointerEvent (the changes of a batch, by pointer
 * id) and CameraX's ImageReaderProxy (the images queued in it, oldest first).
 */
public final class ReaderHandle {
    public final app.collection.LongObjectTable changes;
    public final app.pipeline.Pipeline batch;
    private final ArrayDeque<CameraImage> images = new ArrayDeque<>();
    private ImageListener listener;
    private Executor executor;

    public ReaderHandle(app.collection.LongObjectTable changes, app.pipeline.Pipeline batch) {
        this.changes = changes;
        this.batch = batch;
    }

    public synchronized CameraImage copySnapshot() {
        return images.pollFirst();
    }

    public synchronized CameraImage snapshot() {
        CameraImage latest = images.pollLast();
        drain();
        return latest;
    }

    public synchronized void drain() {
        while (!images.isEmpty()) {
            images.poll().close();
        }
    }

    public int queryCapacity() {
        return changes.keys.length;
    }

    /**
     * The listener is kept but never called, unlike CameraX, which calls it on the executor for
     * each new image.
     */
    public void addListener(app.camera.processing.DelegatingAction listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    /**
     * A null surface and zero size here, unlike CameraX's ImageReaderProxy.
     */
    public android.view.Surface getSurface() {
        return null;
    }

    public int getFormat() {
        return android.graphics.ImageFormat.PRIVATE;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void close() {
        drain();
        listener = null;
    }
}
