package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;

/** Stand-in for Play services' RootTelemetryConfiguration. */
public final class Options extends e6.ParcelBase {
    public static final Parcelable.Creator<Options> CREATOR = new ParcelCreator(9);
    public final int version;
    public final boolean enabled;
    public final boolean required;
    public final int limit;
    public final int period;

    public Options(int version, boolean enabled, boolean required, int limit, int period) {
        this.version = version;
        this.enabled = enabled;
        this.required = required;
        this.limit = limit;
        this.period = period;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, version, 2, enabled, 3, required, 4, limit, 5, period);
    }
}
