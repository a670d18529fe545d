package common;

import android.content.Context;

/** Stand-in: ML Kit's MlKitContext: the process-wide context, set up from the running application. */
public final class MlKitContext {
    private static MlKitContext instance;
    private final Context applicationContext;

    private MlKitContext(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    /**
     * Creates one on demand; ML Kit's getInstance throws when MlKitContext is uninitialized.
     */
    public static synchronized MlKitContext getInstance() {
        if (instance == null || instance.applicationContext != android.app.ActivityThread.currentApplication()) {
            instance = new MlKitContext(android.app.ActivityThread.currentApplication());
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
