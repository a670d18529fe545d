package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;

/** Stand-in for Play services' LocationAvailability status of one provider (batched). */
public final class Slot extends e6.ParcelBase {
    public static final Parcelable.Creator<Slot> CREATOR = new ParcelCreator(27);
    public final int type;
    public final int status;
    public final long time;
    public final long elapsed;

    public Slot(int type, int status, long time, long elapsed) {
        this.type = type;
        this.status = status;
        this.time = time;
        this.elapsed = elapsed;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, type, 2, status, 3, time, 4, elapsed);
    }
}
