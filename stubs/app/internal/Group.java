package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Barcode.CalendarEvent parcel (J..N = summary, description, location, organizer, status; O = start, P = end). */
public final class Group extends e6.ParcelBase {
    public static final Parcelable.Creator<Group> CREATOR = new ParcelCreator(12);
    public String J;
    public String K;
    public String L;
    public String M;
    public String N;
    public Range O;
    public Range P;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 2, J, 3, K, 4, L, 5, M, 6, N, 7, O, 8, P);
    }
}
