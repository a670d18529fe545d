package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Barcode.PersonName parcel (J..P = formatted name, pronunciation, prefix, first, middle, last, suffix). */
public final class AccountInfo extends e6.ParcelBase {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new ParcelCreator(2);
    public String J;
    public String K;
    public String L;
    public String M;
    public String N;
    public String O;
    public String P;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 2, J, 3, K, 4, L, 5, M, 6, N, 7, O, 8, P);
    }
}
