package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Barcode.UrlBookmark parcel (J = title, K = url). */
public final class Tag extends e6.ParcelBase {
    public static final Parcelable.Creator<Tag> CREATOR = new ParcelCreator(5);
    public String J;
    public String K;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 2, J, 3, K);
    }
}
