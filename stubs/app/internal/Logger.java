package app.internal;

/** Stand-in: CameraX's Logger.e. */
public final class Logger {
    public static void error(String tag, String message, Throwable t) {
        // Unlike CameraX's Logger, this does no level check and no tag shortening.
        android.util.Log.e(tag, message, t);
    }
}
