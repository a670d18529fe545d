package androidx.camera.camera2.internal.compat.quirk;

/** Stand-in: CameraX's CaptureSessionOnClosedNotCalledQuirk (a device quirk, looked up by class). */
public final class CaptureSessionOnClosedNotCalledQuirk {
}
