package cameraimpl;

/** Stand-in: CameraX's LiveDataObservable.Result: the value an update carries. */
public final class ValueUpdate {
    public final Object value;

    public ValueUpdate(Object value) {
        this.value = value;
    }
}
