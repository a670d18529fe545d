package x;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** Stand-in: CameraX's Preview: shows the camera frames on the PreviewView given as its surface provider (C). */
public final class y0_2 {
    private n0.k_2 surfaceProvider;

    public void C(n0.k_2 surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Shows a camera frame. */
    public void show(Bitmap frame) {
        if (surfaceProvider != null) {
            // Sets the frame as the view's background, while CameraX's Preview draws into the
            // PreviewView's surface.
            surfaceProvider.setBackground(new BitmapDrawable(surfaceProvider.getResources(), frame));
        }
    }
}
