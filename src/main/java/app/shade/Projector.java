/*
 * Maps a longitude/latitude point in degrees to a screen position. It builds a unit vector with
 * longitude measured from centerLongitude, then rotates it with the 3x3 matrix and applies a
 * perspective divide. The result is returned as an h2.b_2 holding packed x/y floats, or null when
 * the point is behind or too close to the viewer, or beyond the clip margin.
 */
package app.shade;

public final class Projector {
    public final float[] matrix;
    public final double centerLongitude;
    public final float scale;
    public final float scaleFactor;

    public Projector(float[] matrix, double centerLongitude, float scale, float scaleFactor) {
        this.matrix = matrix;
        this.centerLongitude = centerLongitude;
        this.scale = scale;
        this.scaleFactor = scaleFactor;
    }

    public final h2.b_2 project(double longitude, double latitude, float width, float height) {
        // Picks the scale from the larger of height and scaleFactor × width; for height 1000,
        // width 500, scaleFactor 1.5 and scale 0.8 this is max(1000, 750) × 0.8 = 800.
        float pixelsPerUnit = Math.max(height, this.scaleFactor * width) * this.scale;
        double longitudeRad = Math.toRadians(longitude - centerLongitude);
        double latitudeRad = Math.toRadians(latitude);
        double sin = Math.sin(longitudeRad);

        // The vector is (cos lat·sin Δlon, cos lat·cos Δlon, sin lat), so Δlon 0 at latitude 0
        // gives (0, 1, 0) and latitude 90 gives (0, 0, 1).
        float horizontalUnit = (float) (Math.cos(latitudeRad) * sin);
        double cos = Math.cos(longitudeRad);
        float verticalUnit = (float) (Math.cos(latitudeRad) * cos);
        float sinLat = (float) Math.sin(latitudeRad);

        // 3D 좌표계 변환 (Matrix 곱셈 등)
        float rightSpace = (this.matrix[0] * horizontalUnit) + (this.matrix[3] * verticalUnit) + (this.matrix[6] * sinLat);
        // Each output uses entries i, i+3 and i+6, so the nine floats are read column by column,
        // and matrix must hold at least nine elements.
        float upSpace    = (this.matrix[1] * horizontalUnit) + (this.matrix[4] * verticalUnit) + (this.matrix[7] * sinLat);
        float frontSpace = (this.matrix[2] * horizontalUnit) + (this.matrix[5] * verticalUnit) + (this.matrix[8] * sinLat);

        float depth = -frontSpace;
        // Points in front have negative frontSpace. Depth below 0.05 rejects points behind or
        // nearly beside the viewer, which keeps the division below away from zero and from
        // flipping sign.
        if (depth < 0.05f) return null;

        // Screen y grows downward, so up is subtracted; with right 0.1, depth 0.5, scale 800 and
        // width 1000, x = 0.2 × 800 + 500 = 660.
        float screenX = (rightSpace / depth) * pixelsPerUnit + (width / 2f);
        float screenY = (height / 2f) - (upSpace / depth) * pixelsPerUnit;

        // 화면보다 더 넓은 여유 공간을 계산합니다.
        float maxRange = Math.max(width, height);
        // The margin is half the larger dimension: on a 1000×2000 screen it is 1000, so x is kept
        // within −1000 to 2000.
        float clipMargin = maxRange * 0.5f;

        // 가로, 세로 각각의 위치가 여유 범위 내에 있는지 확인합니다.
        if (screenX < -clipMargin || screenX > width + clipMargin ||
                screenY < -clipMargin || screenY > height + clipMargin) {
            return null;
        }

        // x는 상위 32비트, y는 하위 32비트에 담습니다.
        long xBits = Float.floatToRawIntBits(screenX);
        // The mask stops a negative y from sign-extending into the upper 32 bits, where it would
        // overwrite x.
        long packed = Float.floatToRawIntBits(screenY) & 0xffffffffL | xBits << 32;
        return new h2.b_2(packed);
    }
}
