package fonts;

import android.net.Uri;

/** Stand-in: androidx.core's FontsContractCompat.FontInfo: the font file a provider gave, and its status (0 = OK). */
public class FontFetchResult {
    public final Uri fontFile;
    public final int statusCode;

    public FontFetchResult(Uri fontFile, int statusCode) {
        this.fontFile = fontFile;
        this.statusCode = statusCode;
    }
}
