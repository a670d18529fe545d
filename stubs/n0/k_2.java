package n0;

import android.content.Context;

/** Stand-in: CameraX's PreviewView: the view that shows the camera preview. */
public class k_2 extends android.widget.FrameLayout {
    public k_2(Context context) {
        super(context);
    }

    /** The surface the preview draws on: the view itself. */
    public k_2 getSurfaceProvider() {
        return this;
    }
}
