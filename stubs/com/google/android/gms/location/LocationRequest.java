package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.internal.ParcelWriter;
import android.os.WorkSource;
import app.location.ClientIdentity;
import app.parcel.ParcelCreator;

/** Stand-in for Play services' LocationRequest. */
public final class LocationRequest extends e6.ParcelBase {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new ParcelCreator(25);
    public final int priority;
    public final long interval;
    public final long minInterval;
    public final long expiry;
    public final int maxUpdates;
    public final float minDistance;
    public final long delay;
    public final boolean waitForAccurate;
    public final long duration;
    public final long maxAge;
    public final int granularity;
    public final int throttle;
    public final boolean bypass;
    public final WorkSource workSource;
    public final ClientIdentity identity;

    public LocationRequest(int priority, long interval, long minInterval, long delay, long expiry, long duration, int maxUpdates, float minDistance, boolean waitForAccurate, long maxAge, int granularity, int throttle, boolean bypass, WorkSource workSource, ClientIdentity identity) {
        this.priority = priority;
        this.interval = interval;
        this.minInterval = minInterval;
        this.delay = delay;
        this.expiry = expiry;
        this.duration = duration;
        this.maxUpdates = maxUpdates;
        this.minDistance = minDistance;
        this.waitForAccurate = waitForAccurate;
        this.maxAge = maxAge;
        this.granularity = granularity;
        this.throttle = throttle;
        this.bypass = bypass;
        this.workSource = workSource;
        this.identity = identity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, flags, 1, priority, 2, interval, 3, minInterval, 5, expiry, 6, maxUpdates, 7, minDistance, 8, delay, 9, waitForAccurate, 10, duration, 11, maxAge, 12, granularity, 13, throttle, 15, bypass, 16, workSource, 17, identity);
    }
}
