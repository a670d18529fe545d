package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Barcode.WiFi parcel (J = ssid, K = password, L = encryption type). */
public final class Marker extends e6.ParcelBase {
    public static final Parcelable.Creator<Marker> CREATOR = new ParcelCreator(6);
    public String J;
    public String K;
    public int L;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 2, J, 3, K, 4, L);
    }
}
