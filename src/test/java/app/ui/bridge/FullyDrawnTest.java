/*
 * Checks that the activity reports itself fully drawn at its first drawn frame, using DrawReporter
 * and OnDrawExecutor. The executor watches frames through a draw listener on the decor view and
 * runs queued tasks when a frame is drawn. It stops watching once the report is made or its
 * deadline passes. A task given while it is not watching runs on the main looper after a short
 * delay, not at a draw.
 */
package app.ui.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.ScreenDriver;

/** The activity reports itself fully drawn once the first frame with its content is drawn. */
@RunWith(RobolectricTestRunner.class)
public class FullyDrawnTest {
    @Test
    public void reportedAtTheFirstFrameDrawn() {
        ScreenDriver driver = new ScreenDriver();
        DrawReporter reporter = (DrawReporter) driver.activity.drawReporter.getValue();
        assertFalse(shadowOf(driver.activity).getReportFullyDrawn());
        driver.draw();
        assertTrue(shadowOf(driver.activity).getReportFullyDrawn());
        assertTrue(reporter.fullyDrawnReported);
        // Reported: the executor stops watching frames; a later task runs at the next animation frame.
        assertFalse(driver.activity.reportExecutor.drawPending);
        AtomicInteger ran = new AtomicInteger();
        driver.activity.reportExecutor.execute(ran::incrementAndGet);
        assertEquals(0, ran.get());
        // 20 ms covers one frame at 60 Hz, about 16.7 ms, so the posted task runs within it.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(20));
        assertEquals(1, ran.get());
    }

    @Test
    public void watchingFramesEndsAtItsDeadlineWhenNothingIsPending() {
        ScreenDriver driver = new ScreenDriver();
        OnDrawExecutor executor = new OnDrawExecutor(driver.activity);
        executor.addDrawListener(driver.activity.getWindow().getDecorView());
        driver.draw();
        assertTrue(executor.drawPending);
        // This is just past ten seconds. The watch ends at the first frame drawn after its
        // deadline, not at the deadline itself, which is why a second draw follows.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(10001));
        driver.draw();
        assertFalse(executor.drawPending);
        // Watching again, a task waits for the next frame drawn.
        executor.addDrawListener(driver.activity.getWindow().getDecorView());
        AtomicInteger ran = new AtomicInteger();
        executor.execute(ran::incrementAndGet);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(20));
        // While the executor is watching, the task waits for a draw, so idle time alone does not
        // run it.
        assertEquals(0, ran.get());
        driver.draw();
        assertEquals(1, ran.get());
    }
}
