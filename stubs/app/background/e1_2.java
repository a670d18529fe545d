package app.background;

import app.text.style.ShaderSpan;

/**
 * Stand-in: the derivedStateOf lambda of Compose's ShaderBrushSpan (kind 1): the brush's shader
 * for the span's current size, or null while the size is unspecified or empty.
 */
public final class e1_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final ShaderSpan span;

    public e1_2(int kind, ShaderSpan span) {
        this.kind = kind;
        this.span = span;
    }

    @Override
    public Object invoke() {
        long size = ((h2.e_2) span.offset.getValue()).a;
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        if (Float.isNaN(width) || Float.isNaN(height) || width <= 0f || height <= 0f) {
            return null;
        }
        return span.fill.createShader(size);
    }
}
