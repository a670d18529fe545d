package app.camera.impl;

/** Stand-in: CameraX's TagBundle; DEFAULT = emptyBundle(). */
public final class TagSet {
    public static final TagSet DEFAULT = new TagSet();
}
