package n0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Stand-in: CameraX's PreviewView: the view that shows the camera preview. */
public class k_2 extends android.widget.FrameLayout {
    public i_2 scaleType;
    public h implementationMode;

    public k_2(Context context) {
        super(context);
    }

    /** The surface the preview draws on: the view itself. */
    public k_2 getSurfaceProvider() {
        // Returns the view itself, not a Preview.SurfaceProvider as CameraX does.
        return this;
    }

    public void setScaleType(i_2 scaleType) {
        this.scaleType = scaleType;
    }

    public void setImplementationMode(h mode) {
        this.implementationMode = mode;
    }

    /** The frame the preview shows now, or null before the first one. */
    public Bitmap getBitmap() {
        Drawable shown = getBackground();
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
    }
}
