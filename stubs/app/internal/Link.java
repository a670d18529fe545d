package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Sms parcel. */
public final class Link extends e6.ParcelBase {
    public static final Parcelable.Creator<Link> CREATOR = new ParcelCreator(24);
    public final String message;
    public final String phoneNumber;

    public Link(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, message, 2, phoneNumber);
    }
}
