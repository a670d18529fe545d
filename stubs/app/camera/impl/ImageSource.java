package app.camera.impl;

import java.util.concurrent.Executor;

/** Stand-in: CameraX's ImageReaderProxy. */
public interface ImageSource {
    app.camera.CameraImage copySnapshot();

    void drain();

    int queryCapacity();

    void addListener(ImageListener listener, Executor executor);

    app.camera.CameraImage snapshot();

    android.view.Surface getSurface();

    int getFormat();

    int getWidth();

    int getHeight();

    void close();
}
