package app.camera;

/** Stand-in: a CameraX resource closed when its future fails. */
public class ProfileFileFilter implements java.io.Closeable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
