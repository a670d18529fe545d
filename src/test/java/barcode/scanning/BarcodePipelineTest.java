/*
 * Drives the app's QR scanner screen under Robolectric and checks both the detector's event
 * logging and its shared task. The first test feeds two blank frames and waits for queued logging
 * work, then checks the events and image sizes logged since it began. The second walks two clients
 * of one pinned task through small, closed and cancelled input until both are closed. Both await
 * helpers bound every wait to about five seconds.
 */
package barcode.scanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ScreenDriver;
import app.emoji.metadata.ComponentInfo;
import app.internal.EventLogger;
import app.internal.ImageInfo;
import app.internal.ModelEvent;
import app.internal.ProfileType;
import errors.MlKitException;
import image.InputImage;

/** The QR path: camera frames through the scanner client, the detector task and the ZXing engine. */
@RunWith(RobolectricTestRunner.class)
public class BarcodePipelineTest {
    @Test
    public void eachFrameOfTheQrScannerIsDetectedAndLogged() throws Exception {
        EventLogger logger = (EventLogger) app.internal.ClipboardAnnotations.getInstance("play-services-mlkit-barcode-scanning");
        // Events already in the shared logger are counted first, so only the ones this test causes
        // are checked below.
        int before = logger.logged.size();
        ScreenDriver driver = new ScreenDriver();
        driver.click("Servers");
        driver.click("Scan QR Code");
        java.io.File blank = java.io.File.createTempFile("blank", ".png");
        // A new TYPE_INT_RGB image starts all zero, so this is a plain black 148 by 148 frame with
        // no code in it.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(148, 148, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", blank);
        // The frame was closed when its scan completed, so the next one is analysed too.
        driver.frame(blank.getPath());
        driver.frame(blank.getPath());
        // The events went out: create, load (once), and a detection per frame, on the bundled profile.
        java.util.concurrent.CountDownLatch logged = new java.util.concurrent.CountDownLatch(1);
        // Waits until a countdown queued on the task runner after the frames has run; await
        // returns false after five seconds, which fails the assert.
        common.TaskRunner.INSTANCE.execute(logged::countDown);
        assertTrue(await(logged));
        List<ModelEvent> events = new ArrayList<>();
        for (ComponentInfo info : logger.logged.subList(before, logger.logged.size())) {
            events.add(info.event);
            assertSame(ProfileType.TYPE_THIN, info.builder.profileType);
        }
        assertEquals(List.of(ModelEvent.ON_DEVICE_BARCODE_CREATE, ModelEvent.ON_DEVICE_BARCODE_LOAD,
                ModelEvent.ON_DEVICE_BARCODE_DETECT, ModelEvent.ON_DEVICE_BARCODE_DETECT), events);
        // Index before + 3 is the second detect event, after create, load and the first detect.
        ImageInfo image = (ImageInfo) logger.logged.get(before + 3).builder.detectionInfo.fifth;
        assertEquals(app.internal.ImageFormat.YUV_420_888, image.format);
        // A 4:2:0 frame holds a full luma plane and two quarter-size chroma planes, so 148 * 148 *
        // 3 / 2 = 32856 bytes.
        assertEquals(148 * 148 * 3 / 2, image.byteCount);
        // An NV21 image is sized as 4:2:0 too.
        BarcodeDetectorImpl impl = ((BarcodeDetector) app.internal.oc.a()).impl;
        // Format 17 is Android's ImageFormat.NV21 value, so this 64 by 48 image should give 64 *
        // 48 * 3 / 2 = 4608 bytes.
        ComponentInfo nv21 = new BarcodeMetricsFactory(impl, 5, app.internal.ResultCode.NO_ERROR, new support.ListBuilder(),
                new support.ListBuilder(), new InputImage(null, null, 64, 48, 17, 0) {}).createComponent();
        assertEquals(64 * 48 * 3 / 2, ((ImageInfo) nv21.builder.detectionInfo.fifth).byteCount);
        // One telemetry summary per half hour.
        assertEquals(1, ((client.ModelClient) ((BarcodeDetector) app.internal.oc.a()).impl.metricsLogger.first).sent.size());
    }

    /**
     * Turns an interrupt into an AssertionError, so callers need no throws clause.
     */
    private static boolean await(java.util.concurrent.CountDownLatch latch) {
        try {
            return latch.await(5, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The task's result once it completes (main looper run meanwhile). */
    private static Object await(y6.l_2 task) {
        // Each round first idles the main looper so callbacks posted there can complete the task,
        // then reads the task. A pending task throws IllegalStateException, which is rethrown
        // after 502 tries, about five seconds of 10 ms sleeps.
        for (int i = 0; ; i++) {
            org.robolectric.shadows.ShadowLooper.shadowMainLooper().idle();
            try {
                return task.d();
            } catch (IllegalStateException notYet) {
                if (i > 500) {
                    throw notYet;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /**
     * A task that succeeds fails the test. A failed one must surface as y6.e_2 wrapping an
     * MlKitException, and that exception's code is returned.
     */
    private static int errorCode(y6.l_2 task) {
        try {
            await(task);
            throw new AssertionError("no failure");
        } catch (y6.e_2 failed) {
            return ((MlKitException) failed.getCause()).errorCode;
        }
    }

    @Test
    public void closedSmallOrEmptyImagesAndUnpinnedTasks() {
        ScreenDriver driver = new ScreenDriver();
        BarcodeDetector first = (BarcodeDetector) app.internal.oc.a();
        BarcodeDetector second = (BarcodeDetector) app.internal.oc.a();
        // Both clients share one detector task, pinned twice.
        assertSame(first.impl, second.impl);
        assertEquals(2, first.impl.openCount.get());
        Bitmap blank = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        assertEquals(List.of(), await(first.processImage(InputImage.fromBitmap(blank, 0))));
        assertEquals(3, errorCode(first.processImage(InputImage.fromBitmap(Bitmap.createBitmap(16, 64, Bitmap.Config.ARGB_8888), 0))));
        first.close();
        // Closing one client makes only its own requests fail, here with code 14; the shared task
        // stays open for the other client.
        assertEquals(14, errorCode(first.processImage(InputImage.fromBitmap(blank, 0))));
        // The other client still works; once it closes too, the task is unpinned and refuses work.
        assertEquals(List.of(), await(second.processImage(InputImage.fromBitmap(blank, 0))));
        // A cancelled token gives a cancelled task without running anything.
        token.TaskHolder cancel = new token.TaskHolder(21);
        cancel.cancel();
        assertTrue(second.impl.runTask(s6.z1_2.b(driver.activity), () -> null, (token.TaskHolder) cancel.task).isCanceled());
        second.close();
        // Closing may finish on a later settle, so this settles up to 500 times until the count
        // reaches zero.
        for (int i = 0; i < 500 && second.impl.openCount.get() > 0; i++) {
            driver.settle();
        }
        assertEquals(0, second.impl.openCount.get());
        try {
            // An unpinned task must throw IllegalStateException; reaching fail() means it accepted
            // the work.
            second.impl.runTask(s6.z1_2.b(driver.activity), () -> null, new token.TaskHolder(24));
            org.junit.Assert.fail();
        } catch (IllegalStateException expected) {
        }
    }
}
