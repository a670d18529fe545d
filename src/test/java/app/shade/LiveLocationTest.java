/*
 * Drives the sun path screen under Robolectric to check the fine location permission flow, and how
 * the last known fix and later GPS updates move SunExposure's place and the shown text. Each test
 * sets location state through ScreenDriver steps and shadows, then reads the screen dump and the
 * location manager's recorded requests. The SunExposure statics are captured when the test object
 * is built and restored after each test, since the tests change them.
 */
package app.shade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import java.io.File;
import java.time.ZoneId;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import app.ScreenDriver;

/** Live location through the start: the permission, the last known fix and the updates on the sun path screen. */
@RunWith(RobolectricTestRunner.class)
public class LiveLocationTest {
    static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    /**
     * Read when JUnit builds the instance for each test, so these hold the values from before that
     * test.
     */
    private final double latitude = SunExposure.latitude;
    private final double longitude = SunExposure.longitude;
    private final ZoneId zone = SunExposure.zone;

    @After
    public void restore() {
        SunExposure.latitude = latitude;
        SunExposure.longitude = longitude;
        SunExposure.zone = zone;
    }

    static ShadowLocationManager locations(ScreenDriver driver) {
        // The Robolectric shadow exposes the location requests the app has registered.
        return shadowOf((LocationManager) driver.activity.getSystemService(Context.LOCATION_SERVICE));
    }

    static boolean shows(ScreenDriver driver, String text) {
        // Matches a whole Text node in the screen dump, quotes included, so the text must be the
        // node's entire string.
        return driver.screen().contains("Text \"" + text + "\"");
    }

    @Test
    public void theLastFixThenEachUpdateMoveTheSunsPlaceAndTheScreen() {
        // The default zone is set first; the zone check below expects SunExposure.zone to equal it
        // after the fix.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Vienna"));
        ScreenDriver driver = new ScreenDriver();
        driver.click("Sun Path");
        // A last known fix; its third argument is 1000 here, against ten minutes in the stale case
        // below.
        driver.location(47.2692, 11.4041, 1000);
        // Before the grant, the place is still the default 36.95, 26.982.
        assertTrue(shows(driver, "Place: 36.950000, 26.982000"));
        driver.step("grant:ACCESS_FINE_LOCATION");
        assertTrue(driver.screen(), shows(driver, "Place: 47.269200, 11.404100") && shows(driver, "Location: live (\u00b15 m)"));
        assertEquals(ZoneId.of("Europe/Vienna"), SunExposure.zone);
        // GPS updates are requested at 30 second intervals.
        assertEquals(30000L, locations(driver).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
        driver.step("location:47.3,11.5");
        assertTrue(shows(driver, "Place: 47.300000, 11.500000"));
        // Each accepted fix also writes SunExposure.longitude.
        assertEquals(11.5, SunExposure.longitude, 0);
        // A fix sooner than the request's interval after the last is held back; one 31 s later moves the place.
        driver.step("location:46.53,11.75");
        assertTrue(shows(driver, "Place: 47.300000, 11.500000"));
        // Advances the main looper's clock past the 30 second interval.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        driver.step("location:46.53,11.75");
        assertTrue(shows(driver, "Place: 46.530000, 11.750000"));
        // Leaving the app stops the updates.
        driver.controller.pause().stop().destroy();
        // No GPS request is left once the activity is destroyed.
        assertTrue(locations(driver).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void withoutAFreshFixThePlaceStays() {
        ScreenDriver driver = new ScreenDriver();
        driver.click("Sun Path");
        // Ten minutes in milliseconds, against 1000 in the live case.
        driver.location(48.0, 12.0, 10 * 60 * 1000);
        driver.step("grant:ACCESS_FINE_LOCATION");
        // Neither this fix nor the update below is taken, so the default place stays.
        assertTrue(shows(driver, "Location: no fix yet") && shows(driver, "Place: 36.950000, 26.982000"));
        driver.step("location:48.0,12.0,600");
        assertTrue(shows(driver, "Location: no fix yet"));
        assertEquals(36.95, SunExposure.latitude, 0);
    }

    @Test
    public void permissionAskedOnceReadOnResumeAndRefusedOpensTheSettings() {
        ScreenDriver driver = new ScreenDriver();
        // The request is made as the app starts, before any click.
        Object asked = shadowOf(driver.activity).getLastRequestedPermission();
        assertEquals(FINE, shadowOf(driver.activity).getLastRequestedPermission().requestedPermissions[0]);
        driver.step("deny:ACCESS_FINE_LOCATION");
        driver.click("Sun Path");
        // The same object: opening the sun path did not ask again.
        assertSame(asked, shadowOf(driver.activity).getLastRequestedPermission());
        assertTrue(shows(driver, "Location: permission not granted"));
        // Refused for good: the action opens the app's settings.
        driver.click("Open App Settings");
        Intent settings = shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + driver.activity.getPackageName(), settings.getDataString());
        // While the system would still ask, the action asks again.
        shadowOf(driver.activity.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        driver.click("Open App Settings");
        // A new request object: the button asked again instead of opening the settings.
        assertNotSame(asked, shadowOf(driver.activity).getLastRequestedPermission());
        // Granted in the settings: the flag is read again on resume, and the fixes start.
        shadowOf(driver.activity.getApplication()).grantPermissions(FINE);
        // Pause and resume make the screen read the permission again; settle lets the result reach
        // the screen.
        driver.controller.pause().resume();
        driver.settle();
        assertTrue(shows(driver, "Location: no fix yet"));
        assertFalse(locations(driver).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        shadowOf(driver.activity.getApplication()).denyPermissions(FINE);
        driver.controller.pause().resume();
        driver.settle();
        // Revoked and resumed again, the GPS request is removed.
        assertTrue(locations(driver).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void grantedBeforehandNothingIsAskedAndALoadedProfilesPlaceStays() {
        File profiles = new File(RuntimeEnvironment.getApplication().getFilesDir(), "profiles");
        profiles.mkdirs();
        FilesKt.writeText(new File(profiles, "wand.json"), "{\"region\":\"R\",\"crag\":\"C\",\"route\":\"K\",\"lat\":49.75,\"lon\":11.25,\"capture_points\":[]}", Charsets.UTF_8);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        ScreenDriver driver = new ScreenDriver();
        // Null because, with the permission already held, nothing was requested.
        assertNull(shadowOf(driver.activity).getLastRequestedPermission());
        // The same actions as click and location, given as raw step strings; the fix arrives after
        // the profile is loaded.
        for (String step : new String[] {"click:\u22ee", "click:Saved profiles", "click:wand", "click:Sun Path", "location:47.3,11.5"}) {
            driver.step(step);
        }
        // The fix does not replace the loaded profile's place.
        assertTrue(shows(driver, "Location: the loaded profile's place") && shows(driver, "Place: 49.750000, 11.250000"));
    }
}
