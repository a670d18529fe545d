package app.camera;

/** Stand-in: CameraX's SettableImageProxy: an image with its own size and info. */
public final class ImageWrapper implements CameraImage {
    public final CameraImage image;
    public final android.util.Size size;
    public final app.camera.metadata.InfoWrapper info;

    public ImageWrapper(CameraImage image, android.util.Size size, app.camera.metadata.InfoWrapper info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public void close() {
        // Only closes the wrapped image; CameraX's forwarding proxy also tells its close
        // listeners.
        image.close();
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public app.camera.info.FrameInfo getInfo() {
        return info.info;
    }
}
