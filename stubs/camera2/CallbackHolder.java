package camera2;

/** Stand-in: CameraX's callback wrapper: its payload is a CaptureCallback or a set of result listeners. */
public final class CallbackHolder {
    public final Object payload;

    public CallbackHolder(Object payload) {
        this.payload = payload;
    }
}
