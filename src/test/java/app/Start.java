package app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see the README): starts the app in Robolectric, prints the screen, then does
 * each step of -Dsteps (separated by ';') and prints the screen after it. -Dserver=<data folder>
 * first starts the server replacement (stubs/server) on localhost, port -Dserver.port (8443).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        String data = System.getProperty("server");
        if (data != null) {
            // Started before the driver, so the server is already up when the app starts.
            server.SunShadeServer running = server.SunShadeServer.start(new java.io.File(data),
                    Integer.parseInt(System.getProperty("server.port", "8443")));
            System.out.println("== server at " + running.host() + " answering from " + data);
        }
        ScreenDriver driver = new ScreenDriver();
        show(driver, "start");
        String steps = System.getProperty("steps", "");
        // Empty steps, from a trailing ';' or no -Dsteps at all, are skipped.
        for (String step : steps.split(";")) {
            if (!step.isBlank()) {
                driver.step(step.trim());
                show(driver, step.trim());
            }
        }
    }

    /**
     * The last toast printed; static because show is static.
     */
    private static android.widget.Toast toast;

    /** Prints the screen, a toast the app showed meanwhile, then each activity it started (a permission dialog, a web page). */
    private static void show(ScreenDriver driver, String step) {
        System.out.println("== " + step + "\n" + driver.screen());
        // Compared by reference: a toast prints once, and a new toast with the same text prints
        // again.
        if (org.robolectric.shadows.ShadowToast.getLatestToast() != toast) {
            toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            System.out.println("== toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"\n");
        }
        // getNextStartedActivity takes each intent off the queue, so each started activity prints
        // once.
        for (android.content.Intent started; (started = org.robolectric.Shadows.shadowOf(driver.activity).getNextStartedActivity()) != null; ) {
            System.out.println("== started " + started.getAction() + (started.getData() != null ? " " + started.getData() : "") + "\n");
        }
    }
}
