package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import app.parcel.ParcelCreator;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play services' LocationResult: the fixes of one update, oldest first (K = none). */
public final class LocationResult extends e6.ParcelBase {
    public static final Parcelable.Creator<LocationResult> CREATOR = new ParcelCreator(26);
    public static final List K = Collections.emptyList();
    public final List locations;

    public LocationResult(List locations) {
        this.locations = locations;
    }

    /** The newest fix of the update. */
    public android.location.Location getLastLocation() {
        return locations.isEmpty() ? null : (android.location.Location) locations.get(locations.size() - 1);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, locations);
    }
}
