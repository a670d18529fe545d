package app.camera.impl;

/** Stand-in: CameraX's ImageReaderProxy.OnImageAvailableListener. */
public interface ImageListener {
    void onImageAvailable(ImageSource source);
}
