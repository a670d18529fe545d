package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Barcode.CalendarDateTime parcel (J..O = year, month, day, hours, minutes, seconds; P = UTC; Q = raw value). */
public final class Range extends e6.ParcelBase {
    public static final Parcelable.Creator<Range> CREATOR = new ParcelCreator(11);
    public int J;
    public int K;
    public int L;
    public int M;
    public int N;
    public int O;
    public boolean P;
    public String Q;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 2, J, 3, K, 4, L, 5, M, 6, N, 7, O, 8, P, 9, Q);
    }
}
