package cameraimpl;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in: CameraX's LiveDataObservable.LiveDataObserverAdapter: delivers values while active. */
public final class ObserverWrapper {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Receiver observer;

    /** The observer a value is delivered to. */
    public interface Receiver {
        void deliver(Object value);
    }

    public ObserverWrapper(Receiver observer) {
        this.observer = observer;
    }
}
