package app.sync;

import android.content.Context;

/**
 * DisposableEffect results that hold a Context; kind 9 is the QR scanner's: when the scanner leaves
 * the screen, every camera use case is unbound, so the camera is released.
 */
public final class CameraReleaseOnDispose implements p1.d0_2 {
    public final int kind;
    public final Context context;

    public CameraReleaseOnDispose(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Every kind does the same on dispose; the kind is kept but never read here.
     */
    @Override
    public final void a() {
        ((m0.d_2) app.internal.ac.a(context).get()).f();
    }
}
