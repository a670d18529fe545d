/*
 * Drives the app under Robolectric from its start screen to the AR camera of a cached demo route,
 * and checks the camera permission, the preview, the orientation readout, the drawn compass and
 * reticle, and the traced terrain points. Orientation is fed as rotation-vector sensor steps built
 * by aim from a magnetic heading and pitch. capture turns a true heading into a magnetic one by
 * subtracting declination, which is read from the statics SunExposure.latitude and longitude, so a
 * loaded profile that moves those also moves the declination. Drawing is checked by running each
 * Canvas node's draw function against Drawn, which records the calls instead of painting.
 */
package app.shade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.hardware.GeomagneticField;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ScreenDriver;
import compose.Node;

/** The AR camera screen through the start: camera, orientation, compass overlay, terrain points. */
@RunWith(RobolectricTestRunner.class)
public class ArCameraTest {
    /**
     * Step that feeds the demo image as a camera frame; the checks on a shown or saved frame
     * expect 148, the width read back after this step.
     */
    static final String FRAME = "frame:stubs/server/demo/qr-connect.png";

    /** The rotation vector of a device held upright whose camera looks at the magnetic heading and pitch (degrees up). */
    static String aim(double heading, double pitch) {
        // Half angles for a quaternion. The heading is negated because compass headings turn
        // clockwise seen from above, the opposite of a positive turn about the vertical. 90 is
        // added to the pitch because a device lying flat must tilt 90 degrees about its x axis
        // before it is held upright.
        double h = Math.toRadians(-heading) / 2, p = Math.toRadians(90 + pitch) / 2;
        // The turn about the vertical after the tilt about the device's x axis.
        double w = Math.cos(h) * Math.cos(p), x = Math.cos(h) * Math.sin(p), y = Math.sin(h) * Math.sin(p), z = Math.sin(h) * Math.cos(p);
        // Joined as x,y,z,w. For example, aim(0, 0) gives h = 0 and p = 45 degrees, so x and w are
        // both about 0.7071 and y and z are zero: a pure 90 degree tilt about x.
        return x + "," + y + "," + z + "," + w;
    }

    /**
     * Declination in degrees at SunExposure's current place, at sea level and at the present time.
     * It is read on every call, so it follows any change to that place; the true heading is the
     * magnetic heading plus this value.
     */
    static float declination() {
        return new GeomagneticField((float) SunExposure.latitude, (float) SunExposure.longitude, 0f, System.currentTimeMillis()).getDeclination();
    }

    /** Starts the app with a route of the demo atlas chosen (from its cached region) and opens the AR camera. */
    static ScreenDriver start() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        try {
            // Puts the region's atlas among the app's files as if already downloaded, so the route
            // list opens from that copy. A failing copy, including one onto an existing file,
            // fails the test.
            java.nio.file.Files.copy(new File("stubs/server/demo/demo/thecrag/Frankenjura.json").toPath(), new File(app.getFilesDir(), "thecrag_demo.json").toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        ServerConfig config = new ServerConfig("localhost:1", "demo", "key", "Demo Atlas", "Area", "Wall", "Line");
        ServerConfigStore.saveConfig(app, config);
        ServerConfigStore.setActiveConfig(app, config);
        // Created only after the config and atlas are in place, since creating the driver starts
        // the app.
        ScreenDriver driver = new ScreenDriver();
        driver.click("Frankenjura");
        driver.click("Roter Fels");
        driver.click("1 Via Rossa 6");
        // Opening the AR camera requests the camera permission at once; openAr and the first test
        // answer that request.
        driver.click("AR Camera");
        return driver;
    }

    /**
     * Opens the AR screen and answers its pending camera request with a grant or a denial.
     */
    static ScreenDriver openAr(boolean grant) {
        ScreenDriver driver = start();
        driver.step(grant ? "grant:CAMERA" : "deny:CAMERA");
        return driver;
    }

    /** Aims at the true heading and pitch and adds the point (trace mode on). */
    static void capture(ScreenDriver driver, double heading, double pitch) {
        // Sensor type 11 is Android's rotation vector. The declination is subtracted because the
        // sensor reading is a magnetic aim while the screen works in true headings. Add point
        // exists only in trace mode, so trace must be called first.
        driver.step("sensor:11=" + aim(heading - declination(), pitch));
        driver.click("Add point");
    }

    /** Trace mode on, from the overflow menu. */
    static void trace(ScreenDriver driver) {
        driver.click("\u22ee");
        driver.click("Trace mode");
    }

    /**
     * True when any node's text begins with the prefix.
     */
    static boolean shows(ScreenDriver driver, String start) {
        return !find(driver.root(), n -> n.text != null && n.text.startsWith(start)).isEmpty();
    }

    /**
     * Text of the first node, in depth-first order, whose text begins with the prefix. It throws
     * IndexOutOfBoundsException when none does, which fails the test.
     */
    static String text(ScreenDriver driver, String start) {
        return find(driver.root(), n -> n.text != null && n.text.startsWith(start)).get(0).text;
    }

    /**
     * Collects matching nodes depth first, each node before its children, so get(0) in the callers
     * is the first match in that order.
     */
    static List<Node> find(Node node, java.util.function.Predicate<Node> test) {
        List<Node> found = new ArrayList<>();
        if (test.test(node)) {
            found.add(node);
        }
        for (Node child : node.children) {
            found.addAll(find(child, test));
        }
        return found;
    }

    /** A canvas that keeps what is drawn on it. */
    static final class Drawn extends Canvas {
        /**
         * Kept in call order; drawText stores only the string, not its position or paint.
         */
        final List<String> texts = new ArrayList<>();
        final List<float[]> lines = new ArrayList<>();
        /**
         * Parallel to lines: entry i is the paint colour of line i.
         */
        final List<Integer> lineColours = new ArrayList<>();
        /**
         * Only each path's paint is kept, so tests can check its colour and path effect but not
         * its shape.
         */
        final List<Paint> paths = new ArrayList<>();
        /**
         * Each entry is centre x, centre y and radius.
         */
        final List<float[]> circles = new ArrayList<>();

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }

        @Override
        public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
            lines.add(new float[] {x0, y0, x1, y1});
            lineColours.add(paint.getColor());
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            paths.add(paint);
        }

        @Override
        public void drawCircle(float x, float y, float radius, Paint paint) {
            circles.add(new float[] {x, y, radius});
        }
    }

    /** Draws the screen's canvases (the compass, then the reticle in trace mode) on a 1000 by 2000 canvas. */
    static Drawn draw(ScreenDriver driver) {
        Drawn canvas = new Drawn();
        // Every Canvas node, in tree order, draws into the same recorder at a size of 1000 by
        // 2000, so the centre is (500, 1000) and the calls from all canvases end up in one set of
        // lists.
        for (Node node : find(driver.root(), n -> n.kind.equals("Canvas"))) {
            ((Function1) node.extra).invoke(new k2.d_2(canvas, 1000, 2000));
        }
        return canvas;
    }

    @Test
    public void cameraIsAskedOnceAndThePreviewBoundWhenGranted() {
        ScreenDriver driver = start();
        // Kept to compare by identity: the same object after the grant means no second request was
        // made.
        Object asked = Shadows.shadowOf(driver.activity).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", Shadows.shadowOf(driver.activity).getLastRequestedPermission().requestedPermissions[0]);
        driver.step("grant:CAMERA");
        assertSame(asked, Shadows.shadowOf(driver.activity).getLastRequestedPermission());
        // The preview is the extra of the AndroidView node, which exists once the grant is given.
        n0.k_2 preview = (n0.k_2) find(driver.root(), n -> n.kind.equals("AndroidView:k_2")).get(0).extra;
        driver.step(FRAME);
        // A width of 148 shows that the fed frame reached the preview's bitmap.
        assertEquals(148, preview.getBitmap().getWidth());
    }

    @Test
    public void permissionRefusedShowsNoPreviewAndAsksAgainOnRequest() {
        ScreenDriver driver = openAr(false);
        // With the camera denied, no AndroidView of any kind is in the tree.
        assertTrue(find(driver.root(), n -> n.kind.startsWith("AndroidView")).isEmpty());
        assertEquals("The camera permission is needed to trace the terrain.", text(driver, "The camera"));
        Object asked = Shadows.shadowOf(driver.activity).getLastRequestedPermission();
        driver.click("Allow Camera");
        // A new request object proves the button asked again.
        assertNotSame(asked, Shadows.shadowOf(driver.activity).getLastRequestedPermission());
        driver.step("grant:CAMERA");
        assertEquals(1, find(driver.root(), n -> n.kind.equals("AndroidView:k_2")).size());
    }

    @Test
    public void orientationComesFromTheSensorsUntilTheScreenIsLeft() {
        ScreenDriver driver = openAr(true);
        // Magnetic heading 90 and pitch 10 are fed as they are, so the shown heading is 90 plus
        // the declination. Locale.ROOT keeps a dot as the decimal separator, and startsWith allows
        // for text after the pitch.
        driver.step("sensor:11=" + aim(90, 10));
        String expected = String.format(java.util.Locale.ROOT, "Heading %.1f°  Pitch 10.0°", 90 + declination());
        assertTrue(text(driver, "Heading"), text(driver, "Heading").startsWith(expected));
        // Looks for a LifecycleStateObserver with kind 2 among the observers registered on
        // driver.activity.J.
        java.util.function.BooleanSupplier cameraObserved = () -> driver.activity.J.observers().keySet().stream()
                .anyMatch(o -> o instanceof app.ui.bridge.LifecycleStateObserver && ((app.ui.bridge.LifecycleStateObserver) o).kind == 2);
        assertFalse(Shadows.shadowOf(driver.sensorManager()).getListeners().isEmpty());
        assertTrue(cameraObserved.getAsBoolean());
        // Going back must both unregister every sensor listener and drop that observer.
        driver.back();
        assertTrue(Shadows.shadowOf(driver.sensorManager()).getListeners().isEmpty());
        assertFalse(cameraObserved.getAsBoolean());
    }

    @Test
    public void compassOverlayAndHeadingOffset() {
        ScreenDriver driver = openAr(true);
        Drawn before = draw(driver);
        // Before any sensor reading, the compass draws no text and no line.
        assertTrue(before.texts.isEmpty() && before.lines.isEmpty());
        // Facing true south, level: the horizon is the middle line; the winter arc is in view.
        driver.step("sensor:11=" + aim(180 - declination(), 0));
        Drawn south = draw(driver);
        // The south label and the 150 and 210 degree ticks are in view, while north, behind the
        // device, is not.
        assertTrue(south.texts.containsAll(List.of("S", "150°", "210°")));
        assertFalse(south.texts.contains("N"));
        // The horizon is a line whose two ends both lie within a pixel of y 1000, half the 2000
        // height, and that spans more than 900 of the 1000 pixels.
        assertTrue(south.lines.stream().anyMatch(l -> Math.abs(l[1] - 1000) < 1 && Math.abs(l[3] - 1000) < 1 && l[2] - l[0] > 900));
        // Checked by path effect and colour only, since Drawn keeps no path geometry.
        assertTrue(south.paths.stream().anyMatch(p -> p.getPathEffect() != null && p.getColor() == 0xFF6699CC));
        // Trace mode adds the reticle: a ring round the centre and four lines towards it.
        trace(driver);
        Drawn traced = draw(driver);
        // A ring centred at (500, 1000), the canvas centre, with radius 200, compared exactly as
        // floats.
        assertTrue(traced.circles.stream().anyMatch(c -> c[0] == 500 && c[1] == 1000 && c[2] == 200));
        assertEquals(south.lines.size() + 4, traced.lines.size());
        // Each press shifts the heading by half a degree: two presses give 1.0, so the shown
        // heading goes from 180.0 to 181.0.
        driver.click("+0.5°");
        driver.click("+0.5°");
        assertEquals("Offset 1.0°", text(driver, "Offset"));
        assertTrue(text(driver, "Heading").startsWith("Heading 181.0°"));
        driver.click("-0.5°");
        assertEquals("Offset 0.5°", text(driver, "Offset"));
        // Reset sets the offset back to zero, and the heading back to 180.0.
        driver.click("Reset");
        assertTrue(text(driver, "Heading").startsWith("Heading 180.0°"));
    }

    @Test
    public void captureSavesThePointAndItsFrame() throws Exception {
        ScreenDriver driver = openAr(true);
        driver.step("sensor:11=" + aim(90, 12));
        // Before trace mode there is no Add point control.
        assertTrue(find(driver.root(), n -> "Add point".equals(n.label())).isEmpty());
        trace(driver);
        driver.step(FRAME);
        driver.click("Add point");
        // Adding a point performs confirm haptic feedback on the Compose view.
        assertEquals(android.view.HapticFeedbackConstants.CONFIRM, Shadows.shadowOf(compose.ComposeView.of(driver.activity)).lastHapticFeedbackPerformed());
        driver.click("Points");
        // The stored bearing is true, magnetic 90 plus the declination. aim never rolls the
        // device, which gives Roll 0.0.
        assertEquals(String.format(java.util.Locale.ROOT, "Bearing %.1f°  Pitch 12.0°  Roll 0.0°", 90 + declination()), text(driver, "Bearing"));
        // The image line shows only after the frame is written, so this polls for up to 100 wait
        // steps.
        for (int i = 0; i < 100 && !shows(driver, "Image "); i++) {
            driver.step("wait:20");
        }
        // substring(6) drops the "Image " prefix, leaving the file name inside terrain_images.
        File saved = new File(new File(driver.activity.getFilesDir(), "terrain_images"), text(driver, "Image ").substring(6));
        // The saved file decodes to the fed frame's width.
        assertEquals(148, android.graphics.BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }

    @Test
    public void pointsAreSteppedThroughAndDeletedWithTheirImages() {
        ScreenDriver driver = openAr(true);
        trace(driver);
        driver.step(FRAME);
        // Three level points at true 0, 90 and 180 degrees, numbered 1 to 3.
        for (int heading : new int[] {0, 90, 180}) {
            capture(driver, heading, 0);
        }
        driver.click("Points");
        assertEquals("Point 1 of 3", text(driver, "Point "));
        // Previous is hidden on the first point, and Next on the last.
        assertFalse(shows(driver, "Previous"));
        driver.click("Next");
        driver.click("Next");
        assertEquals("Point 3 of 3", text(driver, "Point "));
        assertFalse(shows(driver, "Next"));
        // Back to point 2, the one at 90 degrees, whose image is checked and then deleted.
        driver.click("Previous");
        for (int i = 0; i < 100 && !shows(driver, "Image "); i++) {
            driver.step("wait:20");
        }
        File image = new File(new File(driver.activity.getFilesDir(), "terrain_images"), text(driver, "Image ").substring(6));
        assertTrue(image.exists());
        driver.click("Delete");
        // Deleting a point also removes its image file.
        assertFalse(image.exists());
        // After point 2 of 3 is deleted, the list shows the point that followed it, now 2 of 2, at
        // 180 degrees.
        assertEquals("Point 2 of 2", text(driver, "Point "));
        assertTrue(text(driver, "Bearing ").startsWith("Bearing 180.0°"));
        // Deleting that point leaves only the one at 0 degrees.
        driver.click("Delete");
        assertEquals("Point 1 of 1", text(driver, "Point "));
        // Deleting the last point closes the list.
        driver.click("Delete");
        assertEquals("Points: 0", text(driver, "Points: "));
        // Neither a Point line nor the Points button remains.
        assertFalse(shows(driver, "Point ") || find(driver.root(), n -> "Points".equals(n.label())).size() > 0);
    }

    @Test
    public void todaysPathIsShadedBelowTheTerrainAndTheTrailSkipsPointsOffScreen() {
        ScreenDriver driver = openAr(true);
        trace(driver);
        // A horizon traced far above the sun from east to west puts today's path in the shade.
        capture(driver, 100, 85);
        capture(driver, 260, 85);
        // Noon is taken as the point of greatest altitude in today's computed path, in
        // SunExposure.zone.
        SunPoint noon = (SunPoint) SunExposure.computeSunDay(java.time.LocalDate.now(SunExposure.zone)).getPoints().stream()
                .max(java.util.Comparator.comparingDouble(p -> ((SunPoint) p).altitudeDeg)).get();
        // Aimed straight at that point, so that part of the path is in view.
        driver.step("sensor:11=" + aim(noon.azimuthDeg - declination(), noon.altitudeDeg));
        Drawn shaded = draw(driver);
        // Lines in 0xFF666666 and none in 0xFFFFEB3B mark the drawn path as shaded.
        assertTrue(shaded.lineColours.contains(0xFF666666));
        assertFalse(shaded.lineColours.contains(0xFFFFEB3B));
        // Facing south, level, only the third point is in view; it keeps its number.
        capture(driver, 180, 0);
        Drawn south = draw(driver);
        // Labels are drawn only for points in view: level and facing south, only label 3 appears,
        // and the two points 85 degrees up get none.
        assertTrue(south.texts.contains("3"));
        assertFalse(south.texts.contains("1") || south.texts.contains("2"));
    }

    @Test
    public void aProfileLoadedHereMovesTheSunsPathsAndTheDeclination() {
        File profiles = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "profiles");
        profiles.mkdirs();
        // A profile at latitude -33.9, longitude 18.4, with no points; loading it sets
        // SunExposure's place.
        FilesKt.writeText(new File(profiles, "kap.json"), "{\"region\":\"R\",\"crag\":\"C\",\"route\":\"K\",\"lat\":-33.9,\"lon\":18.4,\"capture_points\":[]}", Charsets.UTF_8);
        // Saved so the finally block can put back the statics the load changes, keeping later
        // tests in the same JVM at the usual place.
        double latitude = SunExposure.latitude, longitude = SunExposure.longitude;
        ScreenDriver driver = openAr(true);
        driver.click("\u22ee");
        driver.click("Saved profiles");
        driver.click("kap");
        try {
            // Aimed at a point of today's path there (Cape Town): it shows, and the heading is true.
            List<?> path = SunExposure.computeSunDay(java.time.LocalDate.now(SunExposure.zone)).getPoints();
            // size() / 4, by integer division, picks a point a quarter of the way through the
            // list.
            SunPoint morning = (SunPoint) path.get(path.size() / 4);
            // declination() now reads the loaded place, so the conversion matches the one the
            // screen makes there.
            driver.step("sensor:11=" + aim(morning.azimuthDeg - declination(), morning.altitudeDeg));
            // Hence the shown heading equals the point's true azimuth.
            assertTrue(text(driver, "Heading").startsWith(String.format(java.util.Locale.ROOT, "Heading %.1f°", morning.azimuthDeg)));
            // A line in 0xFFFFEB3B shows that this part of the path is drawn unshaded.
            assertTrue(draw(driver).lineColours.contains(0xFFFFEB3B));
        } finally {
            SunExposure.latitude = latitude;
            SunExposure.longitude = longitude;
        }
    }
}
