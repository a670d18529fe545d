package n0;

/** Stand-in: CameraX's PreviewView.ImplementationMode. */
public enum h {
    COMPATIBLE
}
