/*
 * Drives the app's main activity through a Robolectric screen driver and checks the start screen,
 * switching between screens, the back press and the overflow menu. Clicks go by visible label, and
 * the assertions read the driver's text dump of the screen, with entries such as Text "Home". Each
 * test builds a fresh driver, so no screen or back state carries over from one test to the next.
 * Activities the app starts are read back from Robolectric's shadow of the activity; they are
 * recorded, not really launched.
 */
package app.shade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Intent;

import com.sunshadeinfo.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import app.ScreenDriver;

/** The start and the navigation, as the start command runs them. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void opensOnHomeWithTheAppsTaskDescription() {
        ScreenDriver driver = new ScreenDriver();
        assertTrue(driver.screen().contains("Text \"Home\""));
        // The task description has no public getter here, so it is read from the activity's
        // private field by reflection; its icon comes the same way, through a hidden method.
        ActivityManager.TaskDescription description = ReflectionHelpers.getField(driver.activity, "mTaskDescription");
        assertEquals("SunShade Tracer", description.getLabel());
        assertEquals(R.mipmap.ic_launcher, (int) ReflectionHelpers.callInstanceMethod(description, "getIconResource"));
    }

    @Test
    public void screensSwitchAndBackReturnsHome() {
        ScreenDriver driver = new ScreenDriver();
        driver.click("Shade Info");
        assertTrue(driver.screen().contains("Text \"Shade info\""));
        driver.back();
        assertTrue(driver.screen().contains("Text \"Home\""));
        driver.click("Servers");
        driver.back();
        // With no route selected, the AR button opens the shade info instead of the camera, whatever page was open last.
        driver.click("AR Camera");
        assertTrue(driver.screen().contains("Text \"Shade info\""));
        // While a screen other than home is shown, the back dispatcher has an enabled callback, so
        // a back press goes to that screen instead of closing the activity.
        assertTrue(driver.activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
        // This is the back arrow in the screen's own top bar, not the system back.
        driver.click("\u2190");
        assertTrue(driver.screen().contains("Text \"Home\""));
        // On HOME no screen takes the back press: it goes to the activity's own back.
        assertFalse(driver.activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
    }

    @Test
    public void overflowMenuRunsAnItemAndCloses() {
        ScreenDriver driver = new ScreenDriver();
        driver.click("\u22ee");
        assertTrue(driver.screen().contains("MenuItem"));
        driver.click("Privacy policy");
        assertFalse(driver.screen().contains("MenuItem"));
        // getNextStartedActivity returns the oldest recorded start and removes it from the record,
        // so this is the intent the menu item fired.
        Intent intent = Shadows.shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://crag-timer.example/privacy", intent.getData().toString());
        // Opening the menu again and pressing back must close the menu without leaving the home
        // screen.
        driver.click("\u22ee");
        driver.back();
        assertFalse(driver.screen().contains("MenuItem"));
    }

    @Test
    public void aboutOpensAndCloses() {
        ScreenDriver driver = new ScreenDriver();
        driver.click("\u22ee");
        driver.click("About");
        // With no server configured, the about screen shows this text.
        assertTrue(driver.screen().contains("No server connected"));
        driver.click("Website");
        assertEquals("https://crag-timer.example", Shadows.shadowOf(driver.activity).getNextStartedActivity().getData().toString());
        driver.back();
        assertTrue(driver.screen().contains("Text \"Home\""));
    }
}
