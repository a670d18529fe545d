package app.camera.metadata;

/** Stand-in: the image-info holder of SettableImageProxy. */
public final class InfoWrapper {
    public final app.camera.info.FrameInfo info;

    public InfoWrapper(app.camera.info.FrameInfo info) {
        this.info = info;
    }
}
