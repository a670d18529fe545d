package o6;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Play services' BaseProxy: an AIDL proxy over a remote binder and its interface descriptor. */
public class a_2 implements IInterface {
    public final IBinder K;
    public final String L;

    public a_2(IBinder remote, String descriptor, int kind) {
        this.K = remote;
        this.L = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return K;
    }
}
