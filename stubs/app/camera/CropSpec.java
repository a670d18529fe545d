package app.camera;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

/** Stand-in: CameraX's ResolutionInfo: rotation, crop rectangle and resolution, compared by value. */
public final class CropSpec {
    public final int rotationDegrees;
    public final Rect cropRect;
    public final Size resolution;

    /**
     * Accepts a null rect or size, unlike CameraX, whose resolution info rejects them.
     */
    public CropSpec(int rotationDegrees, Rect cropRect, Size resolution) {
        this.rotationDegrees = rotationDegrees;
        this.cropRect = cropRect;
        this.resolution = resolution;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CropSpec)) {
            return false;
        }
        CropSpec that = (CropSpec) other;
        return rotationDegrees == that.rotationDegrees && cropRect.equals(that.cropRect) && resolution.equals(that.resolution);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rotationDegrees, cropRect, resolution);
    }

    @Override
    public String toString() {
        return "ResolutionInfo{resolution=" + resolution + ", cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees + "}";
    }
}
