package app.shade;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ScreenDriver;

/** Trace mode on the AR screen: its toggle, and its help the first time it is turned on. */
@RunWith(RobolectricTestRunner.class)
public class TraceModeTest {
    static final String HELP = "Trace mode: aim the centre";

    @Test
    public void traceModeTogglesAndShowsItsHelpTheFirstTimeOnly() {
        ScreenDriver driver = ArCameraTest.openAr(true);
        assertTrue(driver.find("Add point").isEmpty());
        driver.click("Trace: off");
        assertTrue(driver.screen().contains(HELP));
        assertFalse(driver.find("Add point").isEmpty());
        driver.click("Got it");
        assertFalse(driver.screen().contains(HELP));
        // Turning trace mode off hides the point button again.
        driver.click("Trace: on");
        assertTrue(driver.find("Add point").isEmpty());
        driver.click("Trace: off");
        // A second turn-on in the same run shows no help.
        assertFalse(driver.screen().contains(HELP));
        assertFalse(driver.find("Add point").isEmpty());
        // The help was shown once for the app, not once per start.
        driver.controller.pause().stop().destroy();
        ScreenDriver again = new ScreenDriver();
        // Clicks through to a route's AR screen in the new activity.
        for (String step : new String[] {"Frankenjura", "Roter Fels", "1 Via Rossa 6", "AR Camera"}) {
            again.click(step);
        }
        again.click("Trace: off");
        assertFalse(again.screen().contains(HELP));
    }
}
