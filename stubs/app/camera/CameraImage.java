package app.camera;

/** Stand-in: CameraX's ImageProxy: a camera image, its size and its info. */
public interface CameraImage extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    app.camera.info.FrameInfo getInfo();
}
