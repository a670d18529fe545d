package app.internal;

import android.util.Log;

/** Stand-in: CameraX's Logger (w = warn), handing on to android.util.Log. */
public final class LogHelper {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
