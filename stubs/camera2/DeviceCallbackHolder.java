package camera2;

/** Stand-in: CameraX's CameraDeviceCompat.StateCallbackExecutorWrapper: payload is the wrapped CameraDevice.StateCallback. */
public final class DeviceCallbackHolder {
    public final Object payload;

    public DeviceCallbackHolder(Object payload) {
        this.payload = payload;
    }
}
