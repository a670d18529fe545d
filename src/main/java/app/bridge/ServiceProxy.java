package app.bridge;

import android.os.IBinder;

/**
 * Binder-backed proxy; all behaviour comes from the superclass.
 */
public final class ServiceProxy extends o6.a_2 implements RemoteService {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
