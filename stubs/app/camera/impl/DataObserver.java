package app.camera.impl;

/** Stand-in: CameraX's Observable.Observer. */
public interface DataObserver<T> {
    void onNewData(T value);

    void onError(Throwable t);
}
