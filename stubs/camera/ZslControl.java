package camera;

import java.util.ArrayDeque;

/** Stand-in: CameraX's ZslControlImpl: its ring buffer keeps the newest images for zero-shutter-lag capture. */
public class ZslControl {
    public final RingBuffer imageRingBuffer = new RingBuffer(3);

    /** The ring buffer: holds up to its capacity, dropping the oldest image. */
    public static final class RingBuffer {
        private final int capacity;
        private final ArrayDeque<imaging.ImageFrame> images = new ArrayDeque<>();

        public RingBuffer(int capacity) {
            this.capacity = capacity;
        }

        public synchronized void enqueue(imaging.ImageFrame image) {
            images.addLast(image);
            if (images.size() > capacity) {
                // Drops the oldest unclosed; CameraX closes it.
                images.removeFirst();
            }
        }
    }
}
