/*
 * Packs a deferred callback into a Runnable so it can be handed to an executor or handler and run
 * later. The kind selects which call run makes, target is the receiver, data is the payload and
 * code is an int passed along with it. Kinds 0 and 1 deliver activity results through a
 * ResultRegistry, kind 2 forwards a list change, kinds 3 to 5 forward capture-session events, and
 * any other kind reports a camera device error. The casts happen only inside run, so a wrong
 * target or data type fails when the runnable executes, not when it is built.
 */
package app.ui.bridge;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.io.Serializable;

import callback.ResultCallback;

import camera2.CallbackHolder;
import camera2.DeviceCallbackHolder;

import cameraimpl.CaptureFailure;
import cameraimpl.SessionCaptureCallback;

import capture.CaptureResultData;

import holder.ValueHolder;

import list.ListCallback;
import list.ListUpdater;

import result.RegisteredCallback;

// Runs one of several deferred callbacks, chosen by kind, with an int code.
public final class DispatchRunnable implements Runnable {
    /**
     * The request code for kinds 0 and 1, the aborted sequence id for kind 5 and the error value
     * for the default kind.
     */
    public final int code;
    /**
     * Values 0 to 5 each have their own branch; every other value falls to the camera device error
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public DispatchRunnable(int code, int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ResultRegistry registry = (ResultRegistry) target;
                Serializable serializable = (Serializable) ((ValueHolder) data).value;
                // The request code is first mapped to its registration key; if no key is
                // registered for the code, the result is dropped.
                String key = (String) registry.keysByCode.get(code);
                if (key != null) {
                    RegisteredCallback registered = (RegisteredCallback) registry.callbacksByKey.get(key);
                    // If no callback is attached for the key, the result is not delivered; it is
                    // stored in parsedResults under the key, and any pending result for the key is
                    // removed.
                    if ((registered != null ? registered.callback : null) == null) {
                        registry.pendingResults.remove(key);
                        registry.parsedResults.put(key, serializable);
                        return;
                    }
                    ResultCallback resultCallback = registered.callback;
                    // The callback fires only if the key was still in launchedKeys, and removing
                    // the key makes delivery one-shot, so a second result for the same launch is
                    // ignored.
                    if (registry.launchedKeys.remove(key)) {
                        resultCallback.onResult(serializable);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ResultRegistry registry2 = (ResultRegistry) target;
                // Wraps the send failure in a result intent with the canceled result code.
                Intent putExtra = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) data);
                // Sent under the same request code with RESULT_CANCELED, so it goes down the
                // normal result path rather than being thrown.
                registry2.dispatchResult(code, Activity.RESULT_CANCELED, putExtra);
                return;
            case 2:
                ((ListCallback) ((ListUpdater) target).callback).onChanged(code, data);
                return;
            case 3:
                SessionCaptureCallback captureCallback = (SessionCaptureCallback) target;
                captureCallback.onCaptureCompleted(code, (CaptureResultData) data);
                return;
            case 4:
                SessionCaptureCallback captureCallback2 = (SessionCaptureCallback) target;
                captureCallback2.onCaptureFailed(code, (CaptureFailure) data);
                return;
            case 5:
                CallbackHolder callbackHolder = (CallbackHolder) target;
                ((CameraCaptureSession.CaptureCallback) callbackHolder.payload).onCaptureSequenceAborted((CameraCaptureSession) data, code);
                return;
            default:
                DeviceCallbackHolder deviceHolder = (DeviceCallbackHolder) target;
                ((CameraDevice.StateCallback) deviceHolder.payload).onError((CameraDevice) data, code);
                return;
        }
    }

    /**
     * Stores the closeable as data; run never closes it.
     */
    public DispatchRunnable(Object target, AutoCloseable closeable, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = closeable;
        this.code = code;
    }
}
