package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ML Kit's Phone parcel. */
public final class Item extends e6.ParcelBase {
    public static final Parcelable.Creator<Item> CREATOR = new ParcelCreator(23);
    public final int type;
    public final String number;

    public Item(String number, int type) {
        this.number = number;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, type, 2, number);
    }
}
