package com.google.android.gms.location;

import android.os.WorkSource;

/**
 * Stand-in: Play services' LocationRequest (its full hidden constructor), keeping what the location
 * client reads: the priority, the update interval and the minimum distance between updates.
 */
public final class LocationRequest {
    public final int priority;
    public final long intervalMillis;
    public final float minUpdateDistanceMeters;

    public LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, long maxUpdateDelayMillis, long durationMillis, long expirationRealtimeMillis, int maxUpdates, float minUpdateDistanceMeters, boolean waitForAccurateLocation, long maxUpdateAgeMillis, int granularity, int throttleBehavior, boolean bypass, WorkSource workSource, Object impersonation) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minUpdateDistanceMeters = minUpdateDistanceMeters;
    }
}
