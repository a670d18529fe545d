package app.ui.bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.HashMap;

import callback.ResultCallback;
import result.RegisteredCallback;
import result.ResultParcel;

/**
 * Stand-in: androidx's ActivityResultRegistry as ComponentActivity makes it. register gives a
 * launcher under a key and a request code; a launch asks for the result (at once, by a permission
 * request or by an activity started for result); the result goes to the callback registered under
 * the key, or waits for the next one registered.
 */
public final class ResultRegistry {
    public final HashMap<Integer, String> keysByCode = new HashMap<>();
    private final HashMap<String, Integer> codesByKey = new HashMap<>();
    public final HashMap<String, RegisteredCallback> callbacksByKey = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final HashMap<String, Object> parsedResults = new HashMap<>();
    public final Bundle pendingResults = new Bundle();
    private final Activity activity;
    private int nextCode = 0x10000;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public c.k_2 register(String key, ActivityResultContract contract, ResultCallback callback) {
        if (!codesByKey.containsKey(key)) {
            // Codes count up from 0x10000 here; androidx picks an unused random code at or above
            // it.
            keysByCode.put(nextCode, key);
            codesByKey.put(key, nextCode++);
        }
        callbacksByKey.put(key, new RegisteredCallback(callback, contract));
        if (parsedResults.containsKey(key)) {
            callback.onResult(parsedResults.remove(key));
        }
        ResultParcel pending = (ResultParcel) CompatHelper.getParcelableCompat(key, pendingResults);
        if (pending != null) {
            pendingResults.remove(key);
            callback.onResult(contract.parseResult(pending.resultCode, pending.data));
        }
        return new c.k_2(this, key, contract);
    }

    public void unregister(String key) {
        // A launch in flight keeps its request code, so its result is kept for the next registration.
        if (!launchedKeys.contains(key)) {
            keysByCode.remove(codesByKey.remove(key));
        }
        callbacksByKey.remove(key);
        parsedResults.remove(key);
        pendingResults.remove(key);
    }

    public void launch(String key, ActivityResultContract contract, Object input) {
        Integer code = codesByKey.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input);
        }
        launchedKeys.add(key);
        holder.ValueHolder synchronous = contract.getSynchronousResult(activity, input);
        if (synchronous != null) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(code, 0, this, synchronous));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (ActivityResultContracts.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.EXTRA_PERMISSIONS), code);
        } else {
            // Unlike ComponentActivity, an intent sender request is started as an ordinary
            // activity here, not through startIntentSenderForResult.
            activity.startActivityForResult(intent, code);
        }
    }

    /** An answer to a request code: false when the code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        RegisteredCallback registered = callbacksByKey.get(key);
        if (registered != null && registered.callback != null && launchedKeys.remove(key)) {
            registered.callback.onResult(registered.contract.parseResult(resultCode, data));
        } else {
            parsedResults.remove(key);
            pendingResults.putParcelable(key, new ResultParcel(resultCode, data));
        }
        return true;
    }
}
