/*
 * Immutable terrain horizon point: azimuth and altitude in degrees, an optional image path and a
 * roll angle, compared by value. findShadowIntervals reads only azimuth and altitude. copy builds
 * a variant that keeps altitude and roll while replacing azimuth or image path. The two-argument
 * constructor gives no image and zero roll.
 */
package app.shade;

import kotlin.jvm.internal.Intrinsics;

public final class TerrainPoint {
    public final float azimuthDeg;
    public final float altitudeDeg;
    public final String imagePath;
    public final float rollDeg;



    public TerrainPoint(float azimuthDeg, float altitudeDeg, String imagePath, float rollDeg) {
        this.azimuthDeg = azimuthDeg;
        this.altitudeDeg = altitudeDeg;
        this.imagePath = imagePath;
        this.rollDeg = rollDeg;
    }


    public TerrainPoint(float azimuthDeg, float altitudeDeg) {
        this(azimuthDeg, altitudeDeg, (String)null, 0.0F);
    }


    // bit 1 keeps the current azimuth, bit 4 keeps the current image path
    public static TerrainPoint copy(TerrainPoint point, float azimuthDeg, String imagePath, int mask) {
        // Altitude and roll always come from point. For example, mask 5 returns a point equal to
        // the original, mask 0 takes both given values, and mask 4 replaces only the azimuth.
        float newAzimuth = (mask & 1) != 0 ? point.azimuthDeg : azimuthDeg;
        float altitude = point.altitudeDeg;
        String newImagePath = (mask & 4) != 0 ? point.imagePath : imagePath;
        float roll = point.rollDeg;
        return new TerrainPoint(newAzimuth, altitude, newImagePath, roll);
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TerrainPoint)) {
            return false;
        }
        TerrainPoint terrainPoint = (TerrainPoint) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. imagePath may
        // be null on either side.
        return Float.compare(this.azimuthDeg, terrainPoint.azimuthDeg) == 0 &&
               Float.compare(this.altitudeDeg, terrainPoint.altitudeDeg) == 0 &&
               Intrinsics.areEqual(this.imagePath, terrainPoint.imagePath) &&
               Float.compare(this.rollDeg, terrainPoint.rollDeg) == 0;
    }


    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, so equal points hash
        // equally. A null imagePath contributes 0.
        int result = Float.hashCode(this.azimuthDeg) * 31;
        result = (Float.hashCode(this.altitudeDeg) + result) * 31;
        String path = this.imagePath;
        result = (result + (path == null ? 0 : path.hashCode())) * 31;
        return Float.hashCode(this.rollDeg) + result;
    }


    @Override
    public final String toString() {
        return "TerrainPoint(azimuthDeg=" + this.azimuthDeg + ", altitudeDeg=" + this.altitudeDeg + ", imagePath=" + this.imagePath + ", rollDeg=" + this.rollDeg + ")";
    }
}
