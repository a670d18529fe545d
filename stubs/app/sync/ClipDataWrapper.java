package app.sync;

import android.content.ClipData;

/** Stand-in for Compose's ClipEntry: the clip data put on the clipboard. */
public final class ClipDataWrapper {
    public final ClipData clipData;

    public ClipDataWrapper(ClipData clipData) {
        this.clipData = clipData;
    }
}
