package n0;

/** Stand-in: CameraX's PreviewView.ScaleType. */
public enum i_2 {
    FILL_CENTER
}
