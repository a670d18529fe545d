package androidx.camera.camera2.internal.compat.quirk;

/** Stand-in: CameraX's ExtraSupportedSurfaceCombinationsQuirk (a device quirk, looked up by class). */
public final class ExtraSupportedSurfaceCombinationsQuirk {
}
