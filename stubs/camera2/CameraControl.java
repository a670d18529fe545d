package camera2;

import java.util.HashSet;

/** Stand-in: CameraX's Camera2CameraControlImpl: session update ids, capture result listeners and capture callbacks. */
public class CameraControl {
    public final view.ListenerRegistry listenerRegistry = new view.ListenerRegistry();
    public final HashSet<ResultListener> resultListeners = new HashSet<>();
    private long sessionUpdateId;

    public long nextSessionUpdateId() {
        return ++sessionUpdateId;
    }

    public void addResultListener(SessionUpdateListener listener) {
        resultListeners.add(listener);
    }
}
