package compat;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in: CameraX's CameraCharacteristicsCompat: reads the camera's characteristics. */
public final class CharacteristicsCompat {
    private final CameraCharacteristics characteristics;

    public CharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Reads the camera's characteristics afresh on every call, where CameraX's class caches the
     * values of most keys.
     */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
