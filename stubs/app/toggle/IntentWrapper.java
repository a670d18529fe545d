package app.toggle;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;

/** Stand-in for a Play services parcel of a PendingIntent (unidentified). */
public final class IntentWrapper extends e6.ParcelBase {
    public static final Parcelable.Creator<IntentWrapper> CREATOR = new ParcelCreator(16);
    public final PendingIntent pendingIntent;

    public IntentWrapper(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, pendingIntent);
    }
}
