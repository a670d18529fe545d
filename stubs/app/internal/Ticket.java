package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's WiFi parcel. */
public final class Ticket extends e6.ParcelBase {
    public static final Parcelable.Creator<Ticket> CREATOR = new ParcelCreator(26);
    public final String ssid;
    public final String password;
    public final int encryptionType;

    public Ticket(int encryptionType, String ssid, String password) {
        this.encryptionType = encryptionType;
        this.ssid = ssid;
        this.password = password;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, ssid, 2, password, 3, encryptionType);
    }
}
