package typeface;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import fonts.FontFetchResult;

/** Stand-in: androidx.core's TypefaceCompat: impl makes a Typeface from a provider's font file. */
public final class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFontInfo(Context context, FontFetchResult[] fonts, int style) {
        // Always reads fonts[0] and ignores style, unlike TypefaceCompat, which picks the font
        // that best matches the style.
        try (InputStream in = context.getContentResolver().openInputStream(fonts[0].fontFile)) {
            File file = File.createTempFile("font", ".ttf", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            }
            Typeface typeface = Typeface.createFromFile(file);
            file.delete();
            return typeface;
        } catch (Exception e) {
            return null;
        }
    }
}
