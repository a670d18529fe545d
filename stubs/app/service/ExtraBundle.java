package app.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;
import app.parcel.TimedEntry;

/** Stand-in for Play services' ConnectionInfo. */
public final class ExtraBundle extends e6.ParcelBase {
    public static final Parcelable.Creator<ExtraBundle> CREATOR = new ParcelCreator(10);
    public Bundle extras;
    public TimedEntry[] features;
    public int count;
    public Filter filter;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, extras, 2, features, 3, count, 4, filter);
    }
}
