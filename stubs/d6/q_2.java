package d6;

import android.os.IBinder;

/** Stand-in for Play services' ResolveAccountResponse: K = the account accessor binder, L = the status. */
public final class q_2 {
    public IBinder K;
    public a6.a_2 L;
}
