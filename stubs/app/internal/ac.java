package app.internal;

import android.content.Context;

/** Stand-in: CameraX's ProcessCameraProvider.getInstance(context): a future of the provider, done at once. */
public final class ac {
    public static c0.b_2 a(Context context) {
        return new app.async.ImmediateFuture(0, m0.d_2.g);
    }
}
