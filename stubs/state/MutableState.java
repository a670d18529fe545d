package state;

/** Stand-in: Compose's MutableState as LifecycleStateObserver writes it. */
public interface MutableState {
    void setValue(Object value);
}
