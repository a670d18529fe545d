package camera;

/** Stand-in: a CameraX guard held while a resource is in use; release() lets it go, once. */
public class ClosableGuard {
    public boolean released;

    public void release() {
        released = true;
    }
}
