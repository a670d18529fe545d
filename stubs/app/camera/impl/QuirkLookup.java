package app.camera.impl;

import java.util.List;

/** Stand-in: CameraX's Quirks: the device's quirks, looked up by class. */
public final class QuirkLookup {
    public final List<Object> quirks;

    public QuirkLookup(List<Object> quirks) {
        this.quirks = quirks;
    }

    public Object get(Class<?> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
