package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Email parcel. */
public final class Stamp extends e6.ParcelBase {
    public static final Parcelable.Creator<Stamp> CREATOR = new ParcelCreator(20);
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public Stamp(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, type, 2, address, 3, subject, 4, body);
    }
}
