package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in: lifecycle-runtime's LifecycleRegistry (on lifecycle-common's Lifecycle): observers are
 * brought step by step to the owner's state; handleLifecycleEvent(event) handles an
 * event.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final LinkedHashMap<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        // Observers move up and down in the order they were added. lifecycle-runtime moves them
        // down newest first.
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
    }

    private void sync(LifecycleObserver observer) {
        while (observers.containsKey(observer)) {
            State at = observers.get(observer);
            Event step = at.compareTo(state) < 0 ? Event.upFrom(at) : at.compareTo(state) > 0 ? Event.downFrom(at) : null;
            if (step == null) {
                return;
            }
            observers.put(observer, step.getTargetState());
            dispatch(observer, step);
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        // Calls onStateChanged before the DefaultLifecycleObserver method. lifecycle-runtime uses
        // the reverse order for an observer that is both.
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE: o.onCreate(owner); break;
                case ON_START: o.onStart(owner); break;
                case ON_RESUME: o.onResume(owner); break;
                case ON_PAUSE: o.onPause(owner); break;
                case ON_STOP: o.onStop(owner); break;
                case ON_DESTROY: o.onDestroy(owner); break;
                default: break;
            }
        }
    }

    /** The observers now registered (for the owner's own checks). */
    public Map<LifecycleObserver, State> observers() {
        return observers;
    }
}
