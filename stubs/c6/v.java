package c6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for Play services' package-added receiver: runs the listener once Play services is installed (a = where it is registered). */
public final class v extends BroadcastReceiver {
    public Context a;
    private final Runnable listener;

    public v(i1.j_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            listener.run();
            synchronized (this) {
                if (a != null) {
                    a.unregisterReceiver(this);
                }
                a = null;
            }
        }
    }
}
