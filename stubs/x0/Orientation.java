package x0;

/** Stand-in: Compose's gesture Orientation. */
public enum Orientation {
    Vertical,
    Horizontal
}
