package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Barcode.GeoPoint parcel (J = lat, K = lng). */
public final class LatLng extends e6.ParcelBase {
    public static final Parcelable.Creator<LatLng> CREATOR = new ParcelCreator(1);
    public double J;
    public double K;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 2, J, 3, K);
    }
}
