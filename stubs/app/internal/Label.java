package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Barcode.Sms parcel (J = message, K = phone number). */
public final class Label extends e6.ParcelBase {
    public static final Parcelable.Creator<Label> CREATOR = new ParcelCreator(4);
    public String J;
    public String K;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 2, J, 3, K);
    }
}
