package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Barcode.Address parcel (J = type, K = address lines). */
public final class Series extends e6.ParcelBase {
    public static final Parcelable.Creator<Series> CREATOR = new ParcelCreator(9);
    public int J;
    public String[] K;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 2, J, 3, K);
    }
}
