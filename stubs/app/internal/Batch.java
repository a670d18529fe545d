package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Address parcel. */
public final class Batch extends e6.ParcelBase {
    public static final Parcelable.Creator<Batch> CREATOR = new ParcelCreator(13);
    public final int type;
    public final String[] addressLines;

    public Batch(int type, String[] addressLines) {
        this.type = type;
        this.addressLines = addressLines;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, type, 2, addressLines);
    }
}
