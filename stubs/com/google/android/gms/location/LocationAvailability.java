package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.bridge.Slot;
import app.parcel.ParcelCreator;

/** Stand-in for Play services' LocationAvailability. */
public final class LocationAvailability extends e6.ParcelBase {
    public static final Parcelable.Creator<LocationAvailability> CREATOR = new ParcelCreator(24);
    public final int firstStatus;
    public final int secondStatus;
    public final long elapsedTime;
    public final int status;
    public final Slot[] slots;

    public LocationAvailability(int status, int firstStatus, int secondStatus, long elapsedTime, Slot[] slots) {
        this.status = status;
        this.firstStatus = firstStatus;
        this.secondStatus = secondStatus;
        this.elapsedTime = elapsedTime;
        this.slots = slots;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, firstStatus, 2, secondStatus, 3, elapsedTime, 4, status, 5, slots);
    }
}
