package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** Stand-in: Play services' LocationResult: the fixes of one update, oldest first. */
public final class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
