/*
 * Exposes a remote IBinder as a RemoteService by handing the binder, descriptor and kind to the
 * o6.a_2 constructor.
 */
package app.bridge;

import android.os.IBinder;

public final class ServiceProxy extends o6.a_2 implements RemoteService {
    public ServiceProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
