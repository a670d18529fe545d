package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Barcode.Email parcel (J = type, K = address, L = subject, M = body). */
public final class Placemark extends e6.ParcelBase {
    public static final Parcelable.Creator<Placemark> CREATOR = new ParcelCreator(0);
    public int J;
    public String K;
    public String L;
    public String M;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 2, J, 3, K, 4, L, 5, M);
    }
}
