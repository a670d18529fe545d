package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;

/** Stand-in for Play services' MethodInvocation. */
public final class Detail extends e6.ParcelBase {
    public static final Parcelable.Creator<Detail> CREATOR = new ParcelCreator(6);
    public final int type;
    public final int code;
    public final int status;
    public final long startMillis;
    public final long endMillis;
    public final String name;
    public final String description;
    public final int flags;
    public final int count;

    public Detail(int type, int code, int status, long startMillis, long endMillis, String name, String description, int flags, int count) {
        this.type = type;
        this.code = code;
        this.status = status;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.name = name;
        this.description = description;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, type, 2, code, 3, status, 4, startMillis, 5, endMillis, 6, name, 7, description, 8, this.flags, 9, count);
    }
}
