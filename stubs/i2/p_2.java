package i2;

/** Stand-in: Compose's ShaderBrush: a brush that makes an android Shader for a size. */
public abstract class p_2 {
    /** createShader(Size): size packed as two floats in a long (width high). */
    public abstract android.graphics.Shader createShader(long size);
}
