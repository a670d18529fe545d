package emoji;

import android.content.Context;

import fonts.FontFetchResult;
import fontprovider.FontContractHelper;
import support.LoadCallback;

/** Stand-in: emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: the emoji font fetched for its callback. */
public class FontRequestLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontContractHelper fontHelper = new FontContractHelper();
    public LoadCallback callback;
    private final FontFetchResult font;

    public FontRequestLoader(Context context, FontFetchResult font, LoadCallback callback) {
        this.context = context;
        this.font = font;
        this.callback = callback;
    }

    /**
     * Returns the font passed to the constructor, whereas emoji2's loader queries the font
     * provider for it here.
     */
    public FontFetchResult fetchFonts() {
        return font;
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
