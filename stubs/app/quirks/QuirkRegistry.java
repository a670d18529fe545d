package app.quirks;

/** Stand-in: CameraX's DeviceQuirks: the quirks of this device (none known under the host). */
public final class QuirkRegistry {
    public static final app.camera.impl.QuirkLookup quirks = new app.camera.impl.QuirkLookup(java.util.Collections.emptyList());
}
