/*
 * End-to-end Robolectric tests of the region screens against SunShadeServer serving
 * stubs/server/demo. Each test starts the server on a free port, saves a ServerConfig for it as
 * active, and drives the app through ScreenDriver by clicking visible text and reading the screen
 * as an indented text tree. Files thecrag_<atlas>.json and shade_<atlas>.json in the app's files
 * directory serve as caches: tests seed them before start and read them afterwards. Background
 * work is awaited by stepping the driver in 25 ms waits until a text appears or disappears. The
 * server is closed after every test.
 */
package app.shade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ScreenDriver;
import compose.Node;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** The region jobs through the start, against the server replacement's demo data. */
@RunWith(RobolectricTestRunner.class)
public class RegionsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by start and closed after each test; stays null when a test never starts one.
     */
    private server.SunShadeServer srv;

    @After
    public void stopServer() {
        if (srv != null) {
            srv.close();
        }
    }

    /** Connects the demo atlas (or another one) of a running server replacement, then starts the app. */
    private ScreenDriver start(String atlas) {
        // Port 0 lets the server pick a free port; host() then supplies the address for the
        // config.
        srv = server.SunShadeServer.start(new File("stubs/server/demo"), 0);
        // The display name and the labels Area, Wall and Line are what the screen assertions look
        // for.
        ServerConfig config = new ServerConfig(srv.host(), atlas, "key", "Demo Atlas", "Area", "Wall", "Line");
        // Saved and made active so the app opens on this atlas.
        ServerConfigStore.saveConfig(app, config);
        ServerConfigStore.setActiveConfig(app, config);
        return new ScreenDriver();
    }

    private File file(String name) {
        return new File(app.getFilesDir(), name);
    }

    private void cache(String name, String demoFile) throws Exception {
        // Seeds a cache file from the server's demo tree; Files.copy throws if the target already
        // exists, so each name is seeded once per test.
        Files.copy(new File("stubs/server/demo/demo/" + demoFile).toPath(), file(name).toPath());
    }

    private static String read(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** Lets background work finish until the screen shows (or no longer shows) the text. */
    private static void waitFor(ScreenDriver driver, String text, boolean shown) {
        // At most 200 steps of 25 ms, about 5 s, before the assertion below reports the screen.
        for (int i = 0; i < 200 && driver.screen().contains(text) != shown; i++) {
            driver.step("wait:25");
        }
        // The screen text is the failure message, so a timeout shows what was on screen.
        assertEquals(driver.screen(), shown, driver.screen().contains(text));
    }

    private static void menu(ScreenDriver driver, String item) {
        // Opens the menu through its button, then clicks the named entry.
        driver.click("\u22ee");
        driver.click(item);
    }

    @Test
    public void loadingTheRegionListKeepsTheCacheInStepWithTheServer() throws Exception {
        // Seeds the cache with Gone, which the server does not offer, and an empty Frankenjura.
        FilesKt.writeText(file("thecrag_demo.json"), "{\"regions\":[{\"name\":\"Gone\",\"crags\":[]},"
                + "{\"name\":\"Frankenjura\",\"crags\":[]}]}", Charsets.UTF_8);
        ScreenDriver driver = start("demo");
        driver.click("\u22ee");
        // Runs the item's click action, then idles only the main looper, so the loading text is
        // asserted before waitFor steps the fetch.
        driver.find("Load regions").get(0).clickAction().invoke();
        ShadowLooper.shadowMainLooper().idle();
        assertTrue(driver.screen().contains("Loading regions\u2026"));
        waitFor(driver, "Loading regions", false);
        assertTrue(driver.screen().contains("Select a region to download:"));
        // The cached region the server still offers is fetched again and marked synced; the one
        // it no longer offers is dropped from the cache.
        String list = driver.screen().substring(driver.screen().indexOf("Select a region"));
        // In the screen tree the synced label is the text node right under the region's name, at
        // this indentation.
        assertTrue(list, list.contains("\"Frankenjura\"\n              Text \"synced\""));
        assertTrue(list.contains("\"Harz\"") && !list.contains("Gone"));
        assertFalse(read(file("thecrag_demo.json")).contains("Gone"));
        // A route from the server's Frankenjura data now sits in the cache, so the cached region
        // was fetched again.
        assertTrue(read(file("thecrag_demo.json")).contains("Zauberlehrling"));
    }

    @Test
    public void aFailedFetchSaysSoAndKeepsTheCache() throws Exception {
        // The server has nothing for atlas nowhere, so the fetch fails against a seeded cache.
        cache("thecrag_nowhere.json", "thecrag/Frankenjura.json");
        ScreenDriver driver = start("nowhere");
        menu(driver, "Load regions");
        waitFor(driver, "Loading regions", false);
        assertEquals("Failed to fetch regions", ShadowToast.getTextOfLatestToast());
        assertFalse(driver.screen().contains("Select a region"));
        // The cache is left byte for byte as seeded.
        assertEquals(read(new File("stubs/server/demo/demo/thecrag/Frankenjura.json")), read(file("thecrag_nowhere.json")));
    }

    @Test
    public void pickingARegionSyncsIt() {
        ScreenDriver driver = start("demo");
        // HOME's Download loads the server's regions as the menu's Load regions does.
        driver.click("Download");
        waitFor(driver, "Loading regions", false);
        // The server has no data for Harz.
        driver.click("Harz");
        waitFor(driver, "Syncing", false);
        assertEquals("Sync failed", ShadowToast.getTextOfLatestToast());
        assertFalse(driver.screen().contains("Select a region"));
        driver.click("Download");
        waitFor(driver, "Loading regions", false);
        driver.click("Elbsandstein");
        waitFor(driver, "Syncing", false);
        // The toast reports the route count of the synced region.
        assertEquals("Elbsandstein synced (1 routes)", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.screen().contains("\"Elbsandstein\"\n              Text \"synced\""));
        assertTrue(read(file("thecrag_demo.json")).contains("Schusterweg"));
        // The shade cache keys each region's data by its name.
        assertTrue(read(file("shade_demo.json")).contains("\"Elbsandstein\":{\"crags\":[{\"crag\":\"Falkenstein\""));
        // Syncing Frankenjura adds it beside Elbsandstein.
        driver.click("Frankenjura");
        waitFor(driver, "Syncing", false);
        assertEquals("Frankenjura synced (6 routes)", ShadowToast.getTextOfLatestToast());
        assertTrue(read(file("shade_demo.json")).contains("Elbsandstein"));
        driver.click("Done");
        String home = driver.screen();
        // On the home screen Elbsandstein is listed before Frankenjura.
        assertTrue(home, home.indexOf("Text \"Elbsandstein\"") > 0 && home.indexOf("Text \"Elbsandstein\"") < home.indexOf("Text \"Frankenjura\""));
    }

    @Test
    public void browsingGoesRegionCragAreaRouteAndBack() throws Exception {
        // Browsing runs off the seeded region cache.
        cache("thecrag_demo.json", "thecrag/Frankenjura.json");
        ScreenDriver driver = start("demo");
        driver.click("Frankenjura");
        // The crag step is headed with the config's crag label.
        assertTrue(driver.screen().contains("Text \"Wall\""));
        driver.click("Walberla");
        driver.click("Rodenstein");
        String screen = driver.screen();
        assertTrue(screen.contains("Text \"Line\""));
        // Topo order, part by part; the route without a topo number last.
        int[] at = {screen.indexOf("2 Eisenwand 6-"), screen.indexOf("2.1 Plattenweg 4"), screen.indexOf("10 Zauberlehrling 7"), screen.indexOf("Nordkante 5")};
        // Topo numbers sort numerically, part by part: 2, 2.1, 10; a lexical order would put 10
        // before 2. The route without a number comes last.
        assertTrue(Arrays.toString(at), at[0] > 0 && at[0] < at[1] && at[1] < at[2] && at[2] < at[3]);
        driver.click("2.1 Plattenweg 4");
        assertTrue(driver.screen().contains("Text \"Frankenjura / Rodenstein / Plattenweg\""));
        // The detail line joins the route's line with Ost by a middle dot.
        assertTrue(driver.screen().contains("Text \"2.1 Plattenweg 4 \u00b7 Ost\""));
        // Back a step clears what depended on it: the route, then the area.
        driver.click("Back");
        assertTrue(driver.screen().contains("Text \"Frankenjura / Rodenstein\""));
        driver.click("Back");
        assertTrue(driver.screen().contains("Text \"Frankenjura / Walberla\""));
        assertTrue(driver.screen().contains("\"Schlossberg\""));
        driver.click("Back");
        driver.click("Back");
        // Four steps back return to the region list under the Area label.
        assertTrue(driver.screen().contains("Text \"Area\"\n      Button [click]\n        Text \"Frankenjura\""));
        // A crag with one area goes straight to its routes; a chosen route opens the AR camera.
        driver.click("Frankenjura");
        // Roter Fels has one area, so its path has no area segment.
        driver.click("Roter Fels");
        assertTrue(driver.screen().contains("Text \"Frankenjura / Roter Fels\""));
        driver.click("1 Via Rossa 6");
        driver.click("AR Camera");
        assertTrue(driver.screen().contains("Text \"AR camera\""));
    }

    @Test
    public void anotherActiveServerShowsTheRegionsOfItsAtlas() throws Exception {
        cache("thecrag_demo.json", "thecrag/Frankenjura.json");
        ScreenDriver driver = start("demo");
        // A second config is saved but not made active; it has no display name.
        ServerConfigStore.saveConfig(app, new ServerConfig("other.example", "other", "k"));
        driver.click("Frankenjura");
        driver.click("Servers");
        driver.click("other other.example");
        driver.back();
        // The other atlas has no cache, so the cached Frankenjura disappears until the demo atlas
        // is active again.
        assertFalse(driver.screen().contains("Frankenjura"));
        driver.click("Servers");
        driver.click("Demo Atlas");
        driver.back();
        assertTrue(driver.screen().contains("Text \"Area\"\n      Button [click]\n        Text \"Frankenjura\""));
    }

    /**
     * Returns the renderer of the index-th node, in depth-first pre-order, that carries a
     * RouteOverlayRenderer.
     */
    private static RouteOverlayRenderer timeline(ScreenDriver driver, int index) {
        int[] count = {0};
        Node[] found = {null};
        find(driver.root(), index, count, found);
        return (RouteOverlayRenderer) found[0].extra;
    }

    private static void find(Node node, int index, int[] count, Node[] found) {
        // count rises for every renderer node and is compared before the increment, so exactly the
        // index-th match is stored; the arrays act as out-parameters across the recursion.
        if (node.extra instanceof RouteOverlayRenderer && count[0]++ == index) {
            found[0] = node;
        }
        for (Node child : node.children) {
            find(child, index, count, found);
        }
    }

    @Test
    public void theShadeInfoShowsTheCacheThenTheServersRegionsAndTheCragTimelines() throws Exception {
        // The routes file is wrapped under the key Frankenjura to give the shade cache's
        // per-region shape.
        cache("shade_demo.json", "routes/Frankenjura.json");
        FilesKt.writeText(file("shade_demo.json"), "{\"Frankenjura\":" + read(file("shade_demo.json")) + "}", Charsets.UTF_8);
        ScreenDriver driver = start("demo");
        // Closing the server before opening Shade Info forces the cached data to be shown.
        srv.close();
        driver.click("Shade Info");
        // The server is gone: the cached region shows.
        waitFor(driver, "Loading", false);
        assertTrue(driver.screen().contains("\"Frankenjura\"") && !driver.screen().contains("Elbsandstein"));
        driver.click("Frankenjura");
        assertTrue(driver.screen().contains("Text \"18\""));
        // Walberla's routes are in sun 9-13 and 11-15 / 12:30-16: all of them 11-13, any of them
        // 9-16; Roter Fels has its composite from the server.
        assertEquals(List.of(new ShadeInterval("11:00", "13:00")), timeline(driver, 0).routes);
        // Roter Fels takes its composite, 14-18, from the shade data.
        assertEquals(List.of(new ShadeInterval("14:00", "18:00")), timeline(driver, 1).routes);
        // Switches the timeline from the time all routes share to the union of any route.
        driver.click("Sun: all routes");
        assertEquals(List.of(new ShadeInterval("09:00", "16:00")), timeline(driver, 0).routes);
        assertEquals("06:00", timeline(driver, 0).minGradeText);
        assertEquals("20:40", timeline(driver, 0).maxGradeText);
        driver.click("Walberla");
        // 09:00 to 13:00 is 240 minutes of sun.
        assertTrue(driver.screen().contains("Text \"10 Zauberlehrling\"\n            Text \"240 min sun\""));
        // A route row selects its route, which shows its sun and shade times; a second click unselects it.
        driver.click("10 Zauberlehrling");
        assertTrue(driver.screen().contains("Text \"Sun 09:00\u201313:00  Shade 13:00\u201320:30\""));
        driver.click("10 Zauberlehrling");
        assertFalse(driver.screen().contains("Sun 09:00"));
        // The hour marker is kept current once a minute.
        RouteOverlayRenderer route = timeline(driver, 1);
        ((p1.v0_2) route.zoomState).setValue(0f);
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        java.time.LocalTime now = java.time.LocalTime.now();
        // The state holds the current time as decimal hours; 0.02 h is about 1.2 minutes of
        // tolerance.
        assertEquals(now.getHour() + now.getMinute() / 60f, ((Number) route.zoomState.getValue()).floatValue(), 0.02f);
    }

    @Test
    public void theShadeInfoFetchesTheRegionsAndAnExpandedRegionsShade() {
        ScreenDriver driver = start("demo");
        driver.click("Shade Info");
        // With the server up, Shade Info fetches the region list itself.
        waitFor(driver, "Elbsandstein", true);
        driver.click("Elbsandstein");
        waitFor(driver, "Falkenstein", true);
        // Expanding a region stores its fetched shade data in the cache.
        assertTrue(read(file("shade_demo.json")).contains("Schusterweg"));
        // Reload crags forgets the shade data and fetches the regions again.
        menu(driver, "Reload crags");
        waitFor(driver, "Loading", false);
        // After Reload crags the expanded crag is gone while the region list is back.
        assertFalse(driver.screen().contains("Falkenstein"));
        assertTrue(driver.screen().contains("\"Frankenjura\""));
        menu(driver, "Exit");
        // Exit finishes the activity.
        assertTrue(driver.activity.isFinishing());
    }
}
