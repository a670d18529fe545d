/*
 * Checks that the activity's ResultRegistry routes each answer back to the callback registered
 * under a key. register returns a launcher, and a launch records a request code mapped to that key
 * in keysByCode. The answer that later arrives for that code is parsed by the contract and handed
 * to the key's current callback. An answer that arrives while its key has no callback is held, and
 * delivered when the key is registered again.
 */
package app.ui.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.contract.ActivityResultContracts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.ScreenDriver;
import result.ResultParcel;

import static org.robolectric.Shadows.shadowOf;

/** Results (a permission answer, a launched activity's result) reach the launcher that asked for them. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    /**
     * Each test gets a fresh activity; results collects, in order, whatever the callbacks receive.
     */
    private final ScreenDriver driver = new ScreenDriver();
    private final ResultRegistry registry = driver.activity.activityResultRegistry;
    private final ArrayList<Object> results = new ArrayList<>();

    @Test
    public void permissionAnswerReachesTheLauncher() {
        // The activity's own start-up request is answered first: while it is open, Android refuses another at once.
        driver.step("deny:ACCESS_FINE_LOCATION");
        c.k_2 launcher = registry.register("location", new ActivityResultContracts.RequestPermission(), results::add);
        launcher.a("android.permission.ACCESS_FINE_LOCATION");
        ShadowActivity.PermissionsRequest request = shadowOf(driver.activity).getLastRequestedPermission();
        assertEquals("android.permission.ACCESS_FINE_LOCATION", request.requestedPermissions[0]);
        // Nothing is delivered until the permission answer comes back through the activity.
        assertTrue(results.isEmpty());
        // -1 is PackageManager.PERMISSION_DENIED, so the contract parses this answer as false.
        driver.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        shadowOf(driver.activity.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // Already granted: answered at once, on the main looper (DispatchRunnable).
        launcher.launch("android.permission.ACCESS_FINE_LOCATION");
        // Only the denial has arrived so far. The granted answer is posted rather than delivered
        // inline, so it appears once the main looper is idled.
        assertEquals("[false]", results.toString());
        ShadowLooper.idleMainLooper();
        assertEquals("[false, true]", results.toString());
    }

    @Test
    public void launchedActivitysResultReachesTheLauncher() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        registry.register("pick", new ActivityResultContracts.StartActivityForResult(), results::add).launch(pick);
        shadowOf(driver.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("file", "a.json"));
        ResultParcel answer = (ResultParcel) results.get(0);
        assertEquals(Activity.RESULT_OK, answer.resultCode);
        assertEquals("a.json", answer.data.getStringExtra("file"));
    }

    @Test
    public void anAnswerWithoutALiveCallbackWaitsForTheNextRegistration() {
        shadowOf(driver.activity.getApplication()).grantPermissions("android.permission.CAMERA");
        ActivityResultContracts.RequestPermission permission = new ActivityResultContracts.RequestPermission();
        registry.register("camera", permission, results::add).launch("android.permission.CAMERA");
        // Unregistering right after the launch leaves the answer with no callback when it is
        // dispatched.
        registry.unregister("camera");
        ShadowLooper.idleMainLooper();
        assertTrue(results.isEmpty());
        registry.register("camera", permission, results::add);
        // Registering the same key again delivers the held answer at once, within the register
        // call.
        assertEquals("[true]", results.toString());
    }

    @Test
    public void failedIntentSenderAnswersCanceledWithTheFailure() {
        registry.register("sender", new ActivityResultContracts.StartActivityForResult(), results::add).launch(new Intent());
        // The single launch is the only entry in keysByCode, so the first key is that launch's
        // request code.
        int code = registry.keysByCode.keySet().iterator().next();
        IntentSender.SendIntentException failure = new IntentSender.SendIntentException("gone");
        // The runnable is built directly with a send failure, so it takes the failure path.
        new DispatchRunnable(code, 1, registry, failure).run();
        ResultParcel answer = (ResultParcel) results.get(0);
        assertEquals(Activity.RESULT_CANCELED, answer.resultCode);
        // The failure comes back in the result data under the contract's send-intent-exception
        // extra, together with a cancelled result code.
        assertEquals(failure, answer.data.getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }
}
