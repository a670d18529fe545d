package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Barcode.DriverLicense parcel (J..W = its fourteen strings; made by the creator's default kind). */
public final class Detail extends e6.ParcelBase {
    public static final Parcelable.Creator<Detail> CREATOR = new ParcelCreator(27);
    public String J;
    public String K;
    public String L;
    public String M;
    public String N;
    public String O;
    public String P;
    public String Q;
    public String R;
    public String S;
    public String T;
    public String U;
    public String V;
    public String W;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 2, J, 3, K, 4, L, 5, M, 6, N, 7, O, 8, P, 9, Q, 10, R, 11, S, 12, T, 13, U, 14, V, 15, W);
    }
}
