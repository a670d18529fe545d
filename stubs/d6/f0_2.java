package d6;

import android.os.IBinder;

/** Stand-in for the IAccountAccessor proxy over a remote binder. */
public final class f0_2 extends o6.a_2 implements g_2 {
    public f0_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
