/*
 * Checks how a back press reaches the app: through the activity's back dispatcher to the callbacks
 * that screens and composition blocks register, and on API 33 through the window's back-invoker
 * dispatcher. A callback is held on the window only while some callback on the dispatcher is
 * enabled. When none is enabled, back falls through to the activity's default, which finishes the
 * activity. Each test builds its own activity.
 */
package app.ui.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.window.OnBackInvokedCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;

import app.ScreenDriver;
import app.ui.CompositionBlock;
import com.sunshadeinfo.app.MainActivity;

import compose.ComposeView;

/** The system back through the activity's back dispatcher to the callbacks the screens register. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {
    /**
     * The platform offers no getter for the window's current top callback, so it is read through
     * hidden fields and methods.
     */
    private static OnBackInvokedCallback windowTop(ScreenDriver driver) {
        Object window = ReflectionHelpers.getField(driver.activity.getOnBackInvokedDispatcher(), "mActualDispatcher");
        return ReflectionHelpers.callInstanceMethod(window, "getTopCallback");
    }

    @Test
    public void backOnHomeLeavesTheAppAsTheActivityDoes() {
        ScreenDriver driver = new ScreenDriver();
        driver.back();
        // With no enabled callback, the press falls to the activity's default back, which finishes
        // it.
        assertTrue(driver.activity.isFinishing());
    }

    @Test
    public void apiThirtyThreeBackInvokerReachesTheScreenWhileItTakesBack() {
        ScreenDriver driver = new ScreenDriver();
        // The app opts in to the window's back invoker (android:enableOnBackInvokedCallback).
        ReflectionHelpers.callInstanceMethod(driver.activity.getApplicationInfo(), "setEnableOnBackInvokedCallback",
                ClassParameter.from(boolean.class, true));
        OnBackInvokedCallback before = windowTop(driver);
        driver.click("Shade Info");
        OnBackInvokedCallback dispatcherCallback = windowTop(driver);
        assertNotSame(before, dispatcherCallback);
        // Calling the window's top callback is what the system does on back; settle lets the
        // navigation recompose before the screen is read.
        dispatcherCallback.onBackInvoked();
        driver.settle();
        assertTrue(driver.screen().contains("Text \"Home\""));
        // On HOME no callback is enabled: the dispatcher's own leaves the window's invoker.
        assertNotSame(dispatcherCallback, windowTop(driver));
        assertFalse(driver.activity.isFinishing());
    }

    @Test
    public void compositionBlockRunsTheLatestCallbackWhileEnabled() {
        ScreenDriver driver = new ScreenDriver();
        ArrayList<String> ran = new ArrayList<>();
        ComposeView view = ComposeView.setContent(driver.activity, new CompositionBlock(true, () -> ran.add("first"), 0));
        driver.activity.onBackPressed();
        // New content replaces the block's action, and the dispatcher must run the latest action,
        // not the first one registered.
        view.composition.setContent(new CompositionBlock(true, () -> ran.add("second"), 0));
        driver.activity.onBackPressed();
        assertEquals("[first, second]", ran.toString());
        assertFalse(driver.activity.isFinishing());
        view.composition.setContent(new CompositionBlock(false, () -> ran.add("disabled"), 0));
        // A disabled block takes no back press, so the press finishes the activity and the action
        // does not run.
        driver.activity.onBackPressed();
        assertEquals(2, ran.size());
        assertTrue(driver.activity.isFinishing());
    }

    @Test
    public void dispatcherMadeOffTheMainThreadBindsTheWindowInvokerOnIt() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        // The observers are counted before the dispatcher exists, to show when it adds its
        // lifecycle observer.
        int observers = activity.lifecycleRegistry.observers().size();
        BackDispatcher[] made = new BackDispatcher[1];
        Thread thread = new Thread(() -> made[0] = activity.getOnBackPressedDispatcher());
        thread.start();
        thread.join();
        // Made off the main thread, the dispatcher adds no observer at once. The registration is
        // posted to the main looper and happens when that looper is idled.
        assertEquals(observers, activity.lifecycleRegistry.observers().size());
        ShadowLooper.idleMainLooper();
        assertEquals(observers + 1, activity.lifecycleRegistry.observers().size());
        // After create, the window's back-invoked dispatcher is bound to it, and it is the
        // activity's own.
        controller.create();
        assertNotNull(made[0].invokedDispatcher);
        assertSame(activity.getOnBackInvokedDispatcher(), made[0].invokedDispatcher);
    }
}
