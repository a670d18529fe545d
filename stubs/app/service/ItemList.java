package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;
import java.util.List;

/** Stand-in for Play services' TelemetryData. */
public final class ItemList extends e6.ParcelBase {
    public static final Parcelable.Creator<ItemList> CREATOR = new ParcelCreator(5);
    public final int version;
    public final List details;

    public ItemList(int version, List details) {
        this.version = version;
        this.details = details;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, version, 2, details);
    }
}
