package readers;

/** Stand-in: CameraX's ImageReaderProxy (acquireLatest = acquireLatestImage). */
public interface ImageReaderHandle {
    imaging.ImageFrame acquireLatest();
}
