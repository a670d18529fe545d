package x;

import java.util.concurrent.Executor;

/**
 * Stand-in: CameraX's ImageAnalysis (STRATEGY_KEEP_ONLY_LATEST): hands each camera frame to the
 * analyzer on its executor; while the analyzer holds a frame, only the newest frame waits, and it
 * goes out when the held one is closed.
 */
public final class d0_2 {
    public final z.p0_2 config;
    private Executor executor;
    private z_2 analyzer;
    private c1_2 waiting;
    private boolean busy;

    /**
     * Always keeps only the newest frame, whatever backpressure strategy config holds; CameraX
     * queues frames under STRATEGY_BLOCK_PRODUCER.
     */
    public d0_2(z.p0_2 config) {
        this.config = config;
    }

    /** setAnalyzer. */
    public void D(Executor executor, z_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** A frame from the camera. */
    public void offer(c1_2 frame) {
        synchronized (this) {
            if (analyzer == null) {
                frame.close();
                return;
            }
            if (busy) {
                if (waiting != null) {
                    waiting.close();
                }
                waiting = frame;
                return;
            }
            busy = true;
        }
        deliver(frame);
    }

    /** No frame is out with the analyzer. */
    public synchronized boolean idle() {
        return !busy;
    }

    private void deliver(c1_2 frame) {
        frame.onClose = this::closed;
        z_2 target = analyzer;
        executor.execute(() -> target.b(frame));
    }

    private void closed() {
        c1_2 next;
        synchronized (this) {
            next = waiting;
            waiting = null;
            busy = next != null;
        }
        if (next != null) {
            deliver(next);
        }
    }
}
