package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;

/** Stand-in for Play services' ConnectionResult. */
public final class ErrorInfo extends e6.ParcelBase {
    public static final Parcelable.Creator<ErrorInfo> CREATOR = new ParcelCreator(0);
    public final int version;
    public final int errorCode;
    public final PendingIntent resolution;
    public final String message;

    public ErrorInfo(int version, int errorCode, PendingIntent resolution, String message) {
        this.version = version;
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, version, 2, errorCode, 3, resolution, 4, message);
    }
}
