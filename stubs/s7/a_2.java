package s7;

import android.media.Image;

/** Stand-in: ML Kit's InputImage under its obfuscated name; a = fromMediaImage. */
public final class a_2 extends image.InputImage {
    private a_2(Image image, int rotationDegrees) {
        super(null, image, image.getWidth(), image.getHeight(), image.getFormat(), rotationDegrees);
    }

    /**
     * Takes any rotation, unlike ML Kit, which rejects all but 0, 90, 180 and 270.
     */
    public static a_2 a(Image image, int rotationDegrees) {
        return new a_2(image, rotationDegrees);
    }
}
