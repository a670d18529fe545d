package com.google.android.gms.location;

/** Stand-in: Play services' LocationCallback: the client calls onLocationResult with each update. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
