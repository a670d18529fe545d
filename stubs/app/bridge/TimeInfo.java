package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.location.ClientIdentity;
import app.parcel.ParcelCreator;

/** Stand-in for Play services' LastLocationRequest. */
public final class TimeInfo extends e6.ParcelBase {
    public static final Parcelable.Creator<TimeInfo> CREATOR = new ParcelCreator(23);
    public final long duration;
    public final int mode;
    public final boolean enabled;
    public final ClientIdentity identity;

    public TimeInfo(long duration, int mode, boolean enabled, ClientIdentity identity) {
        this.duration = duration;
        this.mode = mode;
        this.enabled = enabled;
        this.identity = identity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, duration, 2, mode, 3, enabled, 5, identity);
    }
}
