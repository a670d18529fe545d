package readers;

/** Stand-in: CameraX's ImageReaderProxy.OnImageAvailableListener. */
public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderHandle reader);
}
