package image;

import android.graphics.Bitmap;
import android.media.Image;

/**
 * Stand-in: ML Kit's InputImage: a bitmap (format -1) or a camera image (its format, e.g.
 * YUV_420_888 = 35), with its size and rotation.
 */
public class InputImage {
    public final Bitmap bitmap;
    public final Image mediaImage;
    public final int width;
    public final int height;
    public final int format;
    public final int rotationDegrees;

    protected InputImage(Bitmap bitmap, Image mediaImage, int width, int height, int format, int rotationDegrees) {
        this.bitmap = bitmap;
        this.mediaImage = mediaImage;
        this.width = width;
        this.height = height;
        this.format = format;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Any rotation passes; ML Kit takes only 0, 90, 180, 270.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), -1, rotationDegrees);
    }

    public Image.Plane[] getPlanes() {
        return mediaImage == null ? null : mediaImage.getPlanes();
    }
}
