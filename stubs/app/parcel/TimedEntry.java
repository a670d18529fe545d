package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;

/** Stand-in for Play services' Feature. */
public final class TimedEntry extends e6.ParcelBase {
    public static final Parcelable.Creator<TimedEntry> CREATOR = new ParcelCreator(1);
    public final String name;
    public final int version;
    public final long time;

    public TimedEntry(int version, long time, String name) {
        this.version = version;
        this.time = time;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, name, 2, version, 3, time);
    }
}
