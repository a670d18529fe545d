/*
 * Drives the AR screen's save profile dialog under Robolectric against a local SunShadeServer that
 * serves the demo stubs and records uploads. Each test starts from onRoute, which saves a server
 * config and the cached demo atlas and opens a route; photo can first write a saved profile with
 * points and a photo file. The tests then check the JSON written under the profiles folder, what
 * the server received, the MediaStore Downloads row of an export and the messages shown. await
 * polls for results that are produced off the main thread.
 */
package app.shade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.ScreenDriver;
import server.SunShadeServer;

/** The profiles through the start: save, the saved profiles, save & upload, export, and their branches. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    /**
     * Name the chosen route's profile is saved under: region, crag and route, lowercased and
     * joined by hyphens, as jura-wand-kante.json further down also shows.
     */
    private static final String ROUTE_FILE = "frankenjura-rodenstein-zauberlehrling.json";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A new server for each test, since JUnit builds a new instance per test method. Port 0 lets
     * it take any free port, and stop closes it.
     */
    private final SunShadeServer server = SunShadeServer.start(new File("stubs/server/demo"), 0);
    private final File profiles = new File(app.getFilesDir(), "profiles");

    @After
    public void stop() {
        server.close();
    }

    /** The app connected with the key, the demo region downloaded, and its first route open on the AR screen. */
    private ScreenDriver onRoute(String key) {
        // Points the app at this test's server by its own host, with the key under test.
        ServerConfigStore.saveConfig(app, new ServerConfig(server.host(), "demo", key));
        // Writes the demo atlas as the cached region, so the route can be reached without a
        // download.
        FilesKt.writeText(new File(app.getFilesDir(), "thecrag_demo.json"), FilesKt.readText(new File("stubs/server/demo/demo/thecrag/Frankenjura.json"), Charsets.UTF_8), Charsets.UTF_8);
        ScreenDriver driver = new ScreenDriver();
        for (String step : new String[] {"Frankenjura", "Walberla", "Rodenstein", "10 Zauberlehrling 7", "AR Camera"}) {
            driver.click(step);
        }
        return driver;
    }

    /** A saved profile "kante" (Jura, Wand, Kante): the first point's photo is on disk, the second's is not, the third has none. */
    private File photo() throws Exception {
        File photo = new File(app.getFilesDir(), "photos/p0.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2});
        // First point: its photo exists and it has roll 1.5. Second: its image path names a file
        // never written. Third: no imagePath at all.
        JSONArray points = new JSONArray()
                .put(new JSONObject().put("az", 90).put("alt", 10).put("imagePath", photo.getPath()).put("roll", 1.5))
                .put(new JSONObject().put("az", 180).put("alt", 20).put("imagePath", photo.getPath() + ".gone"))
                .put(new JSONObject().put("az", 270).put("alt", 5));
        profiles.mkdirs();
        // Includes a time zone and the route ids, which the load and upload tests read back.
        FilesKt.writeText(new File(profiles, "kante.json"), new JSONObject().put("region", "Jura").put("crag", "Wand").put("route", "Kante")
                .put("crag_mode", "afternoon").put("lat", 49.75).put("lon", 11.25).put("timezone", "Europe/Berlin")
                .put("capture_points", points).put("theCragId", 555).put("topoNum", "5b").put("theCragAreaId", 66).toString(), Charsets.UTF_8);
        return photo;
    }

    /**
     * Loads a saved profile by its file name without .json, through the overflow menu.
     */
    private static void load(ScreenDriver driver, String profile) {
        driver.click("\u22ee");
        driver.click("Saved profiles");
        driver.click(profile);
    }

    /** Waits for the upload to end (it runs on other threads). */
    private static void await(ScreenDriver driver, String text) {
        // Up to 100 wait steps; the final assert prints the screen dump when the text never
        // appears.
        for (int i = 0; i < 100 && !driver.screen().contains(text); i++) {
            driver.step("wait:50");
        }
        assertTrue(driver.screen(), driver.screen().contains(text));
    }

    private JSONObject saved(String name) throws Exception {
        return new JSONObject(FilesKt.readText(new File(profiles, name), Charsets.UTF_8));
    }

    @Test
    public void saveWritesTheTracedProfileUnderFiles() throws Exception {
        ScreenDriver driver = onRoute("demo-key");
        // The camera is granted here because onRoute leaves the request open.
        driver.step("grant:CAMERA");
        ArCameraTest.trace(driver);
        driver.step(ArCameraTest.FRAME);
        ArCameraTest.capture(driver, 90, 12);
        driver.click("Points");
        // The image name must show before saving, so that the point is saved with its file.
        await(driver, "Image terrain_");
        driver.click("Save profile");
        // Save writes the file, uploads nothing and closes the dialog.
        driver.click("Save");
        assertTrue(driver.screen().contains("Profile saved locally (" + ROUTE_FILE + ")"));
        assertFalse(driver.screen().contains("Dialog"));
        JSONObject profile = saved(ROUTE_FILE);
        // Crag mode comes out as morning without being set in the dialog.
        assertEquals("Zauberlehrling Frankenjura Rodenstein morning", profile.getString("route") + " " + profile.getString("region") + " "
                + profile.getString("crag") + " " + profile.getString("crag_mode"));
        // The chosen route's ids.
        assertEquals(101, profile.getLong("theCragId"));
        assertEquals("10", profile.getString("topoNum"));
        assertEquals(11, profile.getLong("theCragAreaId"));
        JSONArray points = profile.getJSONArray("capture_points");
        assertEquals(1, points.length());
        assertEquals(90, points.getJSONObject(0).getDouble("az"), 0.01);
        assertEquals(12, points.getJSONObject(0).getDouble("alt"), 0.01);
        // The point's image lies in terrain_images.
        assertTrue(new File(points.getJSONObject(0).getString("imagePath")).getParentFile().getName().equals("terrain_images"));
        // Loaded again, its photo is still there to upload.
        load(driver, "frankenjura-rodenstein-zauberlehrling");
        assertTrue(driver.screen().contains("Profile loaded: Zauberlehrling"));
        driver.click("Save profile");
        driver.click("Save & Upload");
        // The reloaded point keeps its image, so one photo of one is sent.
        await(driver, "Profile uploaded (Rodenstein, Frankenjura): 1 of 1 photos");
    }

    @Test
    public void aSavedProfileLoadsIntoTheScreen() throws Exception {
        File photo = photo();
        // A profile missing the usual fields, so its load fails.
        FilesKt.writeText(new File(profiles, "broken.json"), "{\"capture_points\": [{\"alt\": 1}]}", Charsets.UTF_8);
        // A leftover frame: a failed load keeps it, and a successful one deletes it.
        File terrain = new File(app.getFilesDir(), "terrain_images/frame.jpg");
        terrain.getParentFile().mkdirs();
        Files.write(terrain.toPath(), new byte[] {1});
        ScreenDriver driver = onRoute("demo-key");
        load(driver, "broken");
        assertTrue(driver.screen().contains("Failed to load profile"));
        assertTrue(terrain.exists());
        load(driver, "kante");
        assertTrue(driver.screen().contains("Profile loaded: Kante"));
        assertFalse(driver.screen().contains("Dialog"));
        assertFalse(terrain.exists());
        // Loading also sets SunExposure's place and zone from the profile.
        assertEquals(49.75, SunExposure.latitude, 0);
        assertEquals(11.25, SunExposure.longitude, 0);
        assertEquals("Europe/Berlin", SunExposure.zone.getId());
        // Saved again, the form and the points are the loaded profile's (its ids replace the route chosen before).
        driver.click("Save profile");
        // The dialog's Route field is filled from the loaded profile.
        assertTrue(driver.screen().contains("TextField:Route \"Kante\""));
        driver.click("Save");
        // Saved under the loaded names, so the file is jura-wand-kante.json.
        JSONObject again = saved("jura-wand-kante.json");
        assertEquals("afternoon 555 5b 66", again.getString("crag_mode") + " " + again.getLong("theCragId") + " "
                + again.getString("topoNum") + " " + again.getLong("theCragAreaId"));
        JSONArray points = again.getJSONArray("capture_points");
        assertEquals(3, points.length());
        assertEquals(photo.getPath(), points.getJSONObject(0).getString("imagePath"));
        assertEquals(1.5, points.getJSONObject(0).getDouble("roll"), 0);
        assertEquals(270, points.getJSONObject(2).getDouble("az"), 0);
        assertEquals("", points.getJSONObject(2).getString("imagePath"));
    }

    @Test
    public void saveAndUploadSendsTheProfileAndEachPhoto() throws Exception {
        photo();
        ScreenDriver driver = onRoute("demo-key");
        load(driver, "kante");
        driver.click("Save profile");
        driver.click("Save & Upload");
        // Two points have photo paths but only the first file exists, which gives 1 of 2.
        await(driver, "Profile uploaded (Wand, Jura): 1 of 2 photos");
        assertTrue(saved("jura-wand-kante.json").has("route"));
        // One profile upload, then one image upload; the missing second photo sends nothing.
        assertEquals(2, server.uploads().size());
        SunShadeServer.Upload profile = server.uploads().get(0);
        assertEquals("demo/upload-profile", profile.path);
        assertEquals("Kante", new JSONObject(new String(profile.body, StandardCharsets.UTF_8)).getString("route"));
        SunShadeServer.Upload image = server.uploads().get(1);
        assertEquals("demo/upload-profile-image", image.path);
        // The metadata travels in headers: the slug from the file name, then point index 0 and the
        // first point's azimuth, altitude and roll.
        assertEquals("image/jpeg jura-wand-kante 0 90.0 10.0 1.5", String.join(" ", image.headers.get("content-type"), image.headers.get("x-profile-slug"),
                image.headers.get("x-point-index"), image.headers.get("x-point-azimuth"), image.headers.get("x-point-altitude"), image.headers.get("x-point-roll")));
        // The body is the photo file's bytes unchanged.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2}, image.body);
    }

    @Test
    public void exportWritesTheProfileToDownloads() throws Exception {
        ScreenDriver driver = onRoute("demo-key");
        driver.click("Save profile");
        driver.click("Export");
        // The export goes to the shared Downloads folder, under SunAR.
        await(driver, "Profile exported to Download/SunAR/" + ROUTE_FILE);
        try (Cursor row = app.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                new String[] {"_display_name", "mime_type", "relative_path", "_data"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(ROUTE_FILE + " application/json Download/SunAR", row.getString(0) + " " + row.getString(1) + " " + row.getString(2));
            // The exported file holds the chosen route's id, 101.
            assertEquals(101, new JSONObject(FilesKt.readText(new File(row.getString(3)), Charsets.UTF_8)).getLong("theCragId"));
        }
    }

    @Test
    public void eachBlankFieldStopsTheSave() throws Exception {
        ScreenDriver driver = onRoute("demo-key");
        driver.click("Save profile");
        for (String field : new String[] {"Route", "Region", "Crag"}) {
            // Kept so the field can be restored, leaving only one field blank at a time.
            String before = driver.find(field).get(0).text;
            // A single space counts as blank.
            driver.type(field, " ");
            for (String button : new String[] {"Save", "Save & Upload"}) {
                // Reset so that the toast read is the one from this click.
                ShadowToast.reset();
                driver.click(button);
                assertEquals("All fields required", ShadowToast.getTextOfLatestToast());
                // The dialog stays open after a refused save.
                assertTrue(driver.screen().contains("Dialog"));
            }
            driver.type(field, before);
        }
        // No profile folder was created and nothing was uploaded.
        assertFalse(profiles.exists());
        assertTrue(server.uploads().isEmpty());
    }

    @Test
    public void aRefusedOrUnreachableServerFailsTheUpload() throws Exception {
        // With a wrong key, the server answers 401.
        ScreenDriver driver = onRoute("wrong-key");
        driver.click("Save profile");
        driver.click("Save & Upload");
        await(driver, "Upload failed: the server answered 401");
        // Closed, so the second upload cannot reach it, and its message must then carry no status.
        server.close();
        driver.click("Save profile");
        driver.click("Save & Upload");
        await(driver, "Upload failed: ");
        assertFalse(driver.screen().contains("401"));
        // Neither attempt recorded an upload.
        assertTrue(server.uploads().isEmpty());
    }
}
