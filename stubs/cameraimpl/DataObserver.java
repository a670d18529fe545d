package cameraimpl;

/** Stand-in: CameraX's Observable.Observer. */
public interface DataObserver {
    void onNewData(Object value);
}
