package dual;

/** Stand-in: CameraX's DualOpenGlRenderer: two input textures. */
public class DualGlRenderer extends processing.GlRenderer {
    public int primaryTextureId;
    public int secondaryTextureId;
}
