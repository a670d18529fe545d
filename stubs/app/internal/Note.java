package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's UrlBookmark parcel. */
public final class Note extends e6.ParcelBase {
    public static final Parcelable.Creator<Note> CREATOR = new ParcelCreator(25);
    public final String title;
    public final String url;

    public Note(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, title, 2, url);
    }
}
