package view;

import android.util.ArrayMap;

import java.util.HashSet;
import java.util.concurrent.Executor;

/** Stand-in: CameraX's CameraCaptureCallbackSet: the capture callbacks and the executor of each. */
public final class ListenerRegistry {
    public final HashSet<cameraimpl.SessionCaptureCallback> listeners = new HashSet<>();
    public final ArrayMap<cameraimpl.SessionCaptureCallback, Executor> listenerExecutors = new ArrayMap<>();
}
