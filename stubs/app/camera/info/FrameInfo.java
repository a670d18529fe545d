package app.camera.info;

/** Stand-in: CameraX's ImmutableImageInfo: tags and timestamp of an image. */
public final class FrameInfo {
    public final Object matrix;
    public final app.camera.impl.TagSet tags;
    public final long timestamp;

    public FrameInfo(Object matrix, app.camera.impl.TagSet tags, long timestamp) {
        this.matrix = matrix;
        this.tags = tags;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
