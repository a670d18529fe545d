package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.api.Status;

/** Stand-in for a Play services result holding a Status (guess). */
public final class StatusHolder extends e6.ParcelBase {
    public static final Parcelable.Creator<StatusHolder> CREATOR = new ParcelCreator(21);
    public final Status status;

    public StatusHolder(Status status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, status);
    }
}
