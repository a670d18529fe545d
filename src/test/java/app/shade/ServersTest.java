/*
 * Robolectric tests of the servers page and the server picker. A TemporaryFolder holds a small
 * atlas served by a real SunShadeServer and the PNG pictures of QR codes made with ZXing.
 * ScreenDriver.frame hands a picture to whichever scanner is open, and await settles the driver
 * until text fetched over the network shows. Assertions compare the configs ServerConfigStore
 * saved and made active with ServerConfig values. They also read the sunar_server_config
 * preferences for the stored active key and the old single-server keys.
 */
package app.shade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.ScreenDriver;
import server.SunShadeServer;

/** The servers page: connecting by QR code through both scanners, the server list, the atlas web page. */
@RunWith(RobolectricTestRunner.class)
public class ServersTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** A server answering the atlas "crags" with its description. */
    private SunShadeServer server() throws Exception {
        // Creates data/crags; the server root is data, so this atlas is named crags.
        File atlas = temp.newFolder("data", "crags");
        Files.writeString(new File(atlas, "atlas.json").toPath(),
                "{\"displayName\":\"Test Crags\",\"labels\":{\"region\":\"Area\",\"crag\":\"Wall\",\"route\":\"Line\"}}");
        // Port 0 picks a free port.
        return SunShadeServer.start(atlas.getParentFile(), 0);
    }

    /** A picture of a QR code holding the text (null: a blank picture). */
    private String picture(String text) throws Exception {
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        // 240 × 240 pixels; a fresh BitMatrix has no bits set, giving a blank white picture with
        // no code.
        BitMatrix code = text == null ? new BitMatrix(240) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Set bits become black and unset bits white.
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
            }
        }
        File file = temp.newFile();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    private static String link(String host, String atlas) {
        // The key is derived from the atlas, so each scanned config differs from the others.
        return "sunshade://connect?host=" + host + "&atlas=" + atlas + "&key=k-" + atlas;
    }

    /** Settles until the screen shows the text (the atlas description comes over the network). */
    private static String await(ScreenDriver driver, String text) {
        // At most 100 settles; the assertion then prints the screen on failure.
        for (int i = 0; i < 100 && !driver.screen().contains(text); i++) {
            driver.settle();
        }
        String screen = driver.screen();
        assertTrue(screen, screen.contains(text));
        return screen;
    }

    private static ServerConfig active(ScreenDriver driver) {
        return ServerConfigStore.activeConfig(driver.activity);
    }

    @Test
    public void bothScannersConnectTheServerOfTheirQrCode() throws Exception {
        try (SunShadeServer server = server()) {
            ScreenDriver driver = new ScreenDriver();
            driver.click("Servers");
            assertTrue(driver.screen().contains("No atlases connected."));
            // The list's scanner: SunshadeStateHandler -> CameraBindTask -> QrImageAnalyzer.
            driver.click("Scan QR Code");
            assertTrue(driver.screen().contains("AndroidView"));
            // The frame's code connects: the scanner view closes and the atlas description's
            // labels show.
            driver.frame(picture(link(server.host(), "crags")));
            String screen = await(driver, "Text \"Test Crags\"");
            assertFalse(screen.contains("AndroidView"));
            assertTrue(screen, screen.contains("Text \"Area\"\n        Text \"Wall\"\n        Text \"Line\""));
            assertEquals(new ServerConfig(server.host(), "crags", "k-crags", "Test Crags", "Area", "Wall", "Line"), active(driver));
            // The scanner released the camera when it closed: a later code reaches no analyser.
            driver.frame(picture(link("late.example", "late")));
            assertEquals(1, ServerConfigStore.loadConfigs(driver.activity).size());
            // The picker's scanner: QrConnectLambda -> ConnectCameraBindTask -> BarcodeAnalyzer.
            driver.click("Switch server");
            driver.click("Scan QR Code@2");
            assertTrue(driver.screen().contains("AndroidView"));
            // Nothing answers this address, so the config keeps only host, atlas and key and the
            // screen shows the atlas name.
            driver.frame(picture(link("localhost:1", "other")));
            screen = await(driver, "Text \"other\"");
            assertFalse(screen.contains("AndroidView"));
            assertEquals(new ServerConfig("localhost:1", "other", "k-other"), active(driver));
            assertEquals(2, ServerConfigStore.loadConfigs(driver.activity).size());
        }
    }

    @Test
    public void framesWithoutAConnectLinkChangeNothing() throws Exception {
        ScreenDriver driver = new ScreenDriver();
        driver.click("Servers");
        driver.click("Scan QR Code");
        // A blank picture, a non-connect link and a connect link without a key each leave this
        // scanner open.
        for (String text : new String[] {null, "https://example.com", "sunshade://connect?host=h&atlas=a"}) {
            driver.frame(picture(text));
            assertTrue(driver.screen().contains("AndroidView"));
        }
        // Closes the first scanner before the picker's is tried.
        driver.click("\u2715");
        driver.click("Switch server");
        driver.click("Scan QR Code@2");
        for (String text : new String[] {null, "https://example.com"}) {
            driver.frame(picture(text));
            assertTrue(driver.screen().contains("AndroidView"));
        }
        // A connect link without its key stops this scanner but saves nothing.
        driver.frame(picture("sunshade://connect?host=h&atlas=a"));
        assertFalse(driver.screen().contains("AndroidView"));
        assertTrue(ServerConfigStore.loadConfigs(driver.activity).isEmpty());
        assertNull(active(driver));
    }

    @Test
    public void unknownAtlasOrUnreachableServerKeepsTheScannedConfig() throws Exception {
        try (SunShadeServer server = server()) {
            ScreenDriver driver = new ScreenDriver();
            driver.click("Servers");
            String dead;
            // Binding port 0 and closing at once yields a port that nothing listens on.
            try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
                dead = "localhost:" + closed.getLocalPort();
            }
            for (String host : new String[] {server.host(), dead}) {
                driver.click("Scan QR Code");
                driver.frame(picture(link(host, "unknown")));
                // A fixed 20 settles, since no new text is expected to appear.
                for (int i = 0; i < 20; i++) {
                    driver.settle();
                }
                assertEquals(new ServerConfig(host, "unknown", "k-unknown"), active(driver));
                // With no description fetched, the default labels Region, Crag and Route show.
                assertTrue(driver.screen().contains("Text \"Region\"\n        Text \"Crag\"\n        Text \"Route\""));
            }
            // Both scanned configs are kept, the one for the answering server and the one for the
            // dead port alike.
            assertEquals(2, ServerConfigStore.loadConfigs(driver.activity).size());
        }
    }

    @Test
    public void listSelectsAndRemovesServersKeepingOrRepickingTheActiveOne() {
        Context context = RuntimeEnvironment.getApplication();
        ServerConfig a = new ServerConfig("a.example", "one", "k1", "Alpha", "Area", "Wall", "Line");
        ServerConfig b = new ServerConfig("b.example", "two", "k2");
        ServerConfig c = new ServerConfig("c.example", "three", "k3");
        for (ServerConfig config : new ServerConfig[] {a, b, c}) {
            ServerConfigStore.saveConfig(context, config);
        }
        // b starts active and has no labels of its own, so the defaults show.
        ServerConfigStore.setActiveConfig(context, b);
        ScreenDriver driver = new ScreenDriver();
        driver.click("Servers");
        assertTrue(driver.screen().contains("Text \"Region\""));
        // Selecting makes it active (persisted) and shows its labels.
        driver.click("Alpha a.example");
        assertEquals(a, active(driver));
        // The active choice is persisted as host/atlas.
        assertEquals("a.example/one", context.getSharedPreferences("sunar_server_config", 0).getString("active_atlas", null));
        assertTrue(driver.screen().contains("Text \"Area\""));
        // Removing another keeps the active one; removing the active one picks the first left.
        driver.click("X@3");
        // Removing c leaves a and b in order, with a still active.
        assertEquals(List.of(a, b), ServerConfigStore.loadConfigs(context));
        assertEquals(a, active(driver));
        driver.click("X");
        // Removing the active a makes the first remaining config, b, active.
        assertEquals(b, active(driver));
        assertFalse(driver.screen().contains("Alpha"));
        // The picker does the same.
        ServerConfigStore.saveConfig(context, c);
        driver.back();
        driver.click("Servers");
        driver.click("Switch server");
        driver.click("three c.example@2");
        assertEquals(c, active(driver));
        // A marker precedes the active entry in the picker.
        assertTrue(driver.screen().contains("Text \"\u25cf\"\n            Column\n              Text \"three\""));
        driver.click("\u2715@2");
        assertEquals(List.of(b), ServerConfigStore.loadConfigs(context));
        assertEquals(b, active(driver));
    }

    @Test
    public void oldSingleServerKeysMoveIntoTheListOnce() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sunar_server_config", 0);
        // Keys of the old single-server storage.
        prefs.edit().putString("host", "old.example").putString("customer", "legacy").putString("api_key", "k")
                .putString("label_crag", "Sector").apply();
        ScreenDriver driver = new ScreenDriver();
        driver.click("Servers");
        // The moved config has an empty display name, takes its crag label from label_crag and
        // defaults for the others.
        ServerConfig moved = new ServerConfig("old.example", "legacy", "k", "", "Region", "Sector", "Route");
        assertEquals(List.of(moved), ServerConfigStore.loadConfigs(driver.activity));
        assertEquals(moved, active(driver));
        // The old keys are removed, so the move happens once.
        assertFalse(prefs.contains("host") || prefs.contains("customer") || prefs.contains("api_key") || prefs.contains("label_crag"));
        assertTrue(driver.screen().contains("Text \"Sector\""));
    }

    @Test
    public void atlasWebPageOpensTheActiveServersAtlas() {
        // Only saved, never set active; the lone saved config is the one the page opens.
        ServerConfigStore.saveConfig(RuntimeEnvironment.getApplication(), new ServerConfig("c.example", "alps", "k"));
        ScreenDriver driver = new ScreenDriver();
        driver.click("Servers");
        driver.click("Atlas web page");
        Intent intent = Shadows.shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://c.example/alps", intent.getData().toString());
    }
}
