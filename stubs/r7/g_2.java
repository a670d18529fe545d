package r7;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for ML Kit's barcode detector as its close task sees it: b = open count, c = initialized, d = options,
 * e = the engine (zzb = release), f = the logger, i = the thick (bundled) model; j = a detector was closed.
 */
public final class g_2 {
    public interface Engine {
        void zzb();
    }

    public static boolean j;
    public final AtomicInteger b = new AtomicInteger();
    public final AtomicBoolean c = new AtomicBoolean();
    public Object d;
    public Engine e;
    public app.internal.ch f;
    public boolean i;
}
