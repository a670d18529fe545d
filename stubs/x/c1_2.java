package x;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Stand-in: CameraX's ImageProxy of one camera frame: K is the proxy of the camera image (i() =
 * getImage), N its image info (c() = getRotationDegrees). Closing it frees the frame for the next.
 */
public final class c1_2 implements AutoCloseable {
    public final c1_2 K = this;
    public final Info N;
    private final Image image;
    Runnable onClose;
    private boolean closed;

    /** ImageInfo. */
    public static final class Info {
        private final int rotationDegrees;

        Info(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
        }

        public int c() {
            return rotationDegrees;
        }
    }

    /** A camera frame as a YUV_420_888 image made from a picture. */
    public c1_2(Bitmap picture, int rotationDegrees) {
        this.image = new YuvImage(picture);
        this.N = new Info(rotationDegrees);
    }

    public Image i() {
        return closed ? null : image;
    }

    @Override
    public void close() {
        Runnable then;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            then = onClose;
        }
        image.close();
        if (then != null) {
            then.run();
        }
    }

    /** The camera's YUV_420_888 image: a full-size Y plane and quarter-size U and V planes. */
    static final class YuvImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;

        YuvImage(Bitmap picture) {
            width = picture.getWidth();
            height = picture.getHeight();
            int[] argb = new int[width * height];
            picture.copy(Bitmap.Config.ARGB_8888, false).getPixels(argb, 0, width, 0, 0, width, height);
            int cw = (width + 1) / 2;
            int ch = (height + 1) / 2;
            byte[] y = new byte[width * height];
            byte[] u = new byte[cw * ch];
            byte[] v = new byte[cw * ch];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int c = argb[row * width + col];
                    int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                    y[row * width + col] = (byte) ((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
                    if (row % 2 == 0 && col % 2 == 0) {
                        u[row / 2 * cw + col / 2] = (byte) ((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
                        v[row / 2 * cw + col / 2] = (byte) ((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
                    }
                }
            }
            planes = new Plane[] {new YuvPlane(y, width), new YuvPlane(u, cw), new YuvPlane(v, cw)};
        }

        @Override
        public int getFormat() {
            return android.graphics.ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            // Always 0 in this stub, unlike Image.getTimestamp, which gives the frame's capture
            // time in nanoseconds.
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        /**
         * Empty in this stub, unlike Image.close, which frees the frame's buffers.
         */
        @Override
        public void close() {
        }
    }

    static final class YuvPlane extends Image.Plane {
        private final byte[] bytes;
        private final int rowStride;

        YuvPlane(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes);
        }
    }
}
