package app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see the README): starts the app in Robolectric, prints the screen, then does
 * each step of -Dsteps (separated by ';') and prints the screen after it. -Dserver=<data folder>
 * first starts the server replacement (stubs/server) on localhost, port -Dserver.port (8443).
 * A toast the app shows, or another app it opens (an intent), is printed after the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        String data = System.getProperty("server");
        if (data != null) {
            server.SunShadeServer running = server.SunShadeServer.start(new java.io.File(data),
                    Integer.parseInt(System.getProperty("server.port", "8443")));
            System.out.println("== server at " + running.host() + " answering from " + data);
        }
        ScreenDriver driver = new ScreenDriver();
        System.out.println("== start\n" + driver.screen());
        String steps = System.getProperty("steps", "");
        android.widget.Toast shown = null;
        for (String step : steps.split(";")) {
            if (!step.isBlank()) {
                driver.step(step.trim());
                System.out.println("== " + step.trim() + "\n" + driver.screen());
                android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
                if (toast != null && toast != shown) {
                    System.out.println("Toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
                    shown = toast;
                }
                android.content.Intent started = org.robolectric.Shadows.shadowOf(driver.activity).getNextStartedActivity();
                if (started != null && !String.valueOf(started.getAction()).endsWith("REQUEST_PERMISSIONS")) {
                    System.out.println("Opens " + started.toUri(0));
                }
            }
        }
    }
}
