package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ErrorInfo;
import app.parcel.ParcelCreator;

/** Stand-in for Play services' Status. */
public final class Status extends e6.ParcelBase {
    public static final Parcelable.Creator<Status> CREATOR = new ParcelCreator(3);
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ErrorInfo connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ErrorInfo connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, statusCode, 2, statusMessage, 3, pendingIntent, 4, connectionResult);
    }
}
