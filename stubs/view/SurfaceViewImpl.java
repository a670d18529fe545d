package view;

import android.util.Size;

/** Stand-in: PreviewView's SurfaceViewImplementation: the surface request it is serving. */
public class SurfaceViewImpl {
    public camera.SurfaceRequest pendingRequest;
    public Size pendingSize;
    public SurfaceCompleter completer;
}
