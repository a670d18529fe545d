package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Barcode.Phone parcel (J = type, K = number). */
public final class Badge extends e6.ParcelBase {
    public static final Parcelable.Creator<Badge> CREATOR = new ParcelCreator(3);
    public int J;
    public String K;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 2, J, 3, K);
    }
}
