package a6;

import android.app.PendingIntent;

/** Stand-in for Play services' ConnectionResult: K = the error code (0 = success), L = the resolution. */
public final class a_2 {
    public final int K;
    public final PendingIntent L;

    public a_2(int errorCode) {
        this.K = errorCode;
        this.L = null;
    }
}
