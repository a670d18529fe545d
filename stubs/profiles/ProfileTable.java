package profiles;

import java.util.HashMap;

import camera.DynamicRange;

/** Stand-in: CameraX's DynamicRangeConversions: the camera's DynamicRangeProfiles constants to CameraX dynamic ranges. */
public final class ProfileTable {
    public static final HashMap<Long, DynamicRange> profilesById = new HashMap<>();

    static {
        // Has no Dolby Vision profiles, unlike CameraX, so looking them up gives null.
        profilesById.put(1L, new DynamicRange(1, 8));
        profilesById.put(2L, new DynamicRange(3, 10));
        profilesById.put(4L, new DynamicRange(4, 10));
        profilesById.put(8L, new DynamicRange(5, 10));
    }
}
