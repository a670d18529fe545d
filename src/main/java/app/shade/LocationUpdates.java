package app.shade;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.time.ZoneId;
import java.util.TimeZone;

/**
 * The app's location callback: each update moves the place as the last known fix does
 * (SunshadeStateHandler case 2): a fresh fix, unless the location state holds it back, sets the
 * latitude, longitude and accuracy states, SunExposure's place and zone, and the status TRUE.
 */
public final class LocationUpdates extends LocationCallback {
    /**
     * These fields have no initial values. They must all be set before updates are requested, or
     * the first fix throws NullPointerException.
     */
    public p1.v0_2 locationState;
    public p1.a1_2 latitudeState;
    public p1.a1_2 longitudeState;
    public p1.b1_2 accuracyState;
    public p1.v0_2 statusState;

    @Override
    public final void onLocationResult(LocationResult result) {
        // The null check covers a result that carries no location.
        Location location = result.getLastLocation();
        // While locationState holds TRUE, every update is ignored.
        if (location != null && !((Boolean) this.locationState.getValue()).booleanValue() && SunShadeScreen.isLocationFresh(location)) {
            this.latitudeState.g(location.getLatitude());
            this.longitudeState.g(location.getLongitude());
            // -1 stands for a fix without accuracy.
            this.accuracyState.h(location.hasAccuracy() ? location.getAccuracy() : -1.0f);
            SunExposure.latitude = location.getLatitude();
            SunExposure.longitude = location.getLongitude();
            // The zone comes from the device's default time zone, not from the fix's position.
            SunExposure.zone = ZoneId.of(TimeZone.getDefault().getID());
            this.statusState.setValue(Boolean.TRUE);
        }
    }
}
