package j;

import android.util.Log;

/** Stand-in for ML Kit's log dispatch: sends one event of the logger (here to the log). */
public final class d_2 implements Runnable {
    private final app.internal.ch logger;
    private final app.emoji.metadata.n0_2 event;
    private final app.internal.ic type;
    private final String name;

    public d_2(app.internal.ch logger, app.emoji.metadata.n0_2 event, app.internal.ic type, String name, int kind) {
        this.logger = logger;
        this.event = event;
        this.type = type;
        this.name = name;
    }

    @Override
    public void run() {
        Log.d("MLKit", name + ": " + type);
    }
}
