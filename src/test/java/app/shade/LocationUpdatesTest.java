package app.shade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.WorkSource;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.location.LocationRequest;
import com.sunshadeinfo.app.MainActivity;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import app.bridge.ProviderFactory;

/** Live location: fixes from the location service move the place used for the sun. */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdatesTest {
    private static Location fix(double lat, double lon, long ageMs) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(8f);
        location.setTime(System.currentTimeMillis() - ageMs);
        return location;
    }

    @Test
    public void freshFixesMoveThePlaceUntilUpdatesAreRemoved() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLocationManager locations = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
        double latitude = SunExposure.latitude;
        double longitude = SunExposure.longitude;
        ZoneId zone = SunExposure.zone;
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Vienna"));
        LocationUpdates updates = new LocationUpdates();
        updates.locationState = p1.b_2.r(Boolean.FALSE);
        updates.latitudeState = p1.b_2.r(0.0);
        updates.longitudeState = p1.b_2.r(0.0);
        updates.accuracyState = p1.b_2.r(0f);
        updates.statusState = p1.b_2.r(Boolean.FALSE);
        q6.a_2 client = ProviderFactory.create(activity);
        // The request as LocationSensorTask builds it: high accuracy, every 30 s.
        client.d(new LocationRequest(100, 30000L, 10000L, 30000L, Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 0f, true, 30000L, 0, 0, false, new WorkSource(), null), updates, Looper.getMainLooper());
        assertEquals(30000L, locations.getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
        try {
            locations.simulateLocation(fix(47.2692, 11.4041, 1000));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(47.2692, (Double) updates.latitudeState.getValue(), 0);
            assertEquals(11.4041, (Double) updates.longitudeState.getValue(), 0);
            assertEquals(8f, (Float) updates.accuracyState.getValue(), 0);
            assertEquals(Boolean.TRUE, updates.statusState.getValue());
            assertEquals(47.2692, SunExposure.latitude, 0);
            assertEquals(11.4041, SunExposure.longitude, 0);
            assertEquals(ZoneId.of("Europe/Vienna"), SunExposure.zone);

            // A stale fix, or any fix while the location state holds updates back, moves nothing.
            locations.simulateLocation(fix(48.0, 12.0, 10 * 60 * 1000));
            updates.locationState.setValue(Boolean.TRUE);
            locations.simulateLocation(fix(49.0, 13.0, 1000));
            updates.locationState.setValue(Boolean.FALSE);
            client.removeLocationUpdates(updates);
            locations.simulateLocation(fix(50.0, 14.0, 1000));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(47.2692, SunExposure.latitude, 0);
            assertEquals(47.2692, (Double) updates.latitudeState.getValue(), 0);
            assertTrue(locations.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        } finally {
            SunExposure.latitude = latitude;
            SunExposure.longitude = longitude;
            SunExposure.zone = zone;
        }
    }

    @Test
    public void locationPermissionIsAskedOnlyWhileNotGranted() {
        List<String> asked = new ArrayList<>();
        ActivityResultLauncher<String> launcher = new ActivityResultLauncher<String>() {
            @Override
            public void launch(String permission) {
                asked.add(permission);
            }
        };
        p1.f1_2 granted = p1.b_2.r(Boolean.TRUE);
        new PermissionRequester(launcher, granted, null, 1).invoke(null, null);
        assertTrue(asked.isEmpty());
        granted.setValue(Boolean.FALSE);
        new PermissionRequester(launcher, granted, null, 1).invoke(null, null);
        assertEquals(List.of("android.permission.ACCESS_FINE_LOCATION"), asked);
    }
}
