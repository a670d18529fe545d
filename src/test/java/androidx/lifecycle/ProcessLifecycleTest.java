package androidx.lifecycle;

import static org.junit.Assert.assertEquals;

import com.sunshadeinfo.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The app-wide lifecycle follows the activities, a pause 700 ms late (so a quick resume hides it). */
@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleTest {
    private static Lifecycle.State state() {
        return ProcessLifecycleOwner.newInstance.getLifecycle().getCurrentState();
    }

    private static void after(long ms) {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void followsTheActivitiesWithThePauseDelay() {
        // Each test's application is a new process start, but Robolectric keeps the owner's counts.
        ProcessLifecycleOwner.newInstance.startedCounter = 0;
        ProcessLifecycleOwner.newInstance.resumedCounter = 0;
        // Both flags true mean no pause or stop is pending, as at a fresh process start.
        ProcessLifecycleOwner.newInstance.pauseSent = true;
        ProcessLifecycleOwner.newInstance.stopSent = true;
        assertEquals(Lifecycle.State.CREATED, state());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, state());
        controller.pause();
        // 600 ms is under the 700 ms delay, so the resume comes first and no pause is ever sent.
        after(600);
        controller.resume();
        after(700);
        assertEquals(Lifecycle.State.RESUMED, state());
        controller.pause();
        // 699 ms still keeps RESUMED; one more millisecond reaches the 700 ms delay exactly.
        after(699);
        assertEquals(Lifecycle.State.RESUMED, state());
        after(1);
        assertEquals(Lifecycle.State.STARTED, state());
        controller.stop();
        // The pause was already sent, so the stop passes on at once.
        assertEquals(Lifecycle.State.CREATED, state());
        controller.restart().resume();
        assertEquals(Lifecycle.State.RESUMED, state());
        // Stopped within the delay: the stop waits for the pause.
        controller.pause().stop();
        assertEquals(Lifecycle.State.RESUMED, state());
        after(700);
        assertEquals(Lifecycle.State.CREATED, state());
    }
}
