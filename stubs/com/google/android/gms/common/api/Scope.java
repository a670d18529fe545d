package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;

/** Stand-in for Play services' Scope. */
public final class Scope extends e6.ParcelBase {
    public static final Parcelable.Creator<Scope> CREATOR = new ParcelCreator(2);
    public final int version;
    public final String scopeUri;

    public Scope(String scopeUri, int version) {
        this.scopeUri = scopeUri;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, version, 2, scopeUri);
    }
}
