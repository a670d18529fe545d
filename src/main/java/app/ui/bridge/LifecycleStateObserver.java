/*
 * A lifecycle observer whose kind selects one reaction. Kind 0 waits for ON_CREATE to give a
 * BackDispatcher the activity's platform back dispatcher. Kind 1 and the default kind write into a
 * MutableState on each ON_RESUME whether fine location or camera permission, respectively, is
 * granted. Every other event is ignored.
 */
package app.ui.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import state.MutableState;

import util.PermissionChecker;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object arg1, arg2;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                BackDispatcher dispatcher = (BackDispatcher) this.arg2;
                Activity2 owner = (Activity2) this.arg1;
                if (event == Lifecycle.Event.ON_CREATE) {
                    dispatcher.invokedDispatcher = CompatHelper.getBackDispatcher(owner);
                    // Re-applies the current callbacksEnabled flag now that invokedDispatcher has
                    // been assigned.
                    dispatcher.updateCallbackRegistration(dispatcher.callbacksEnabled);
                    return;
                }
                return;
            case 1:
                Activity2 activity = (Activity2) this.arg1;
                MutableState mutableState = (MutableState) this.arg2;
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Rechecked on every resume because the user may change the grant while the
                    // activity is paused.
                    mutableState.setValue(Boolean.valueOf(PermissionChecker.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED));
                    return;
                }
                return;
            default:
                Context context = (Context) this.arg2;
                MutableState mutableState2 = (MutableState) this.arg1;
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Rechecked on every resume, so the state follows a camera grant changed while
                    // the activity was paused.
                    mutableState2.setValue(Boolean.valueOf(PermissionChecker.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED));
                    return;
                }
                return;
        }
    }

    /**
     * Stores first in arg2 and second in arg1, so kind 0 callers pass the BackDispatcher first and
     * the Activity2 second, and default-kind callers pass the Context first and the MutableState
     * second.
     */
    public LifecycleStateObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.arg2 = first;
        this.arg1 = second;
    }

    /**
     * Fixed to kind 1 and stores the arguments in their given order, unlike the three-argument
     * constructor.
     */
    public LifecycleStateObserver(Activity2 activity2, MutableState mutableState) {
        this.kind = 1;
        this.arg1 = activity2;
        this.arg2 = mutableState;
    }
}
