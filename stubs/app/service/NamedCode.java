package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;

/** Stand-in for Play services' ClientIdentity (common.internal). */
public final class NamedCode extends e6.ParcelBase {
    public static final Parcelable.Creator<NamedCode> CREATOR = new ParcelCreator(4);
    public final int code;
    public final String name;

    public NamedCode(String name, int code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, code, 2, name);
    }
}
