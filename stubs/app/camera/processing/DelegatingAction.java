package app.camera.processing;

import app.camera.impl.ImageListener;
import app.camera.impl.ImageSource;

/** Stand-in: the listener adapter of a wrapping image reader: tells the listener about the wrapper, not the inner reader. */
public final class DelegatingAction implements ImageListener {
    public final int kind;
    public final app.media.TypedHolder wrapper;
    public final ImageListener listener;

    public DelegatingAction(int kind, app.media.TypedHolder wrapper, ImageListener listener) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageSource source) {
        listener.onImageAvailable(wrapper);
    }
}
