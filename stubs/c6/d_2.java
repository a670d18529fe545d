package c6;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Play services' GoogleApiManager: j = the registrations by ApiKey, n = its handler, h = report a failure. */
public final class d_2 {
    public final Map j = new ConcurrentHashMap();
    public final Handler n = new Handler(Looper.getMainLooper());

    public void h(a6.a_2 result, int clientId) {
        n.sendMessage(n.obtainMessage(5, clientId, 0, result));
    }
}
