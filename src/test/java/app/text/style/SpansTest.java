/*
 * Checks that ShaderSpan and StrokeSpan set a TextPaint when a span is drawn. ShaderSpan applies
 * its alpha on every draw, but asks its shader factory for a shader only once the size held in its
 * observable offset is set and not empty; otherwise it clears the shader. StrokeSpan maps a draw
 * style onto the paint's style, stroke width, cap, join and path effect, and it accepts a null
 * paint.
 */
package app.text.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The spans set the paint on draw. */
@RunWith(RobolectricTestRunner.class)
public class SpansTest {
    @Test
    public void shaderSpanSetsAlphaAndTheBrushShaderOnceSized() {
        Shader gradient = new LinearGradient(0, 0, 10, 0, 0xff000000, 0xffffffff, Shader.TileMode.CLAMP);
        // A one-element array lets the anonymous factory record the size it was asked for.
        long[] asked = {0};
        ShaderSpan span = new ShaderSpan(new i2.p_2() {
            @Override
            public Shader createShader(long size) {
                asked[0] = size;
                return gradient;
            }
        }, 0.5f);
        TextPaint paint = new TextPaint();
        span.updateDrawState(paint);
        // The size is unspecified at first, so there is no shader yet.
        assertNull(paint.getShader());
        // An alpha of 0.5 scales 255 to 127.5, which ends up as 128 on the paint.
        assertEquals(128, paint.getAlpha());
        // Two floats are packed into one long, 40 in the high 32 bits and 12 in the low bits. The
        // span hands this value to the factory unchanged.
        long size = ((long) Float.floatToIntBits(40f) << 32) | Float.floatToIntBits(12f);
        span.offset.setValue(new h2.e_2(size));
        span.updateDrawState(paint);
        assertSame(gradient, paint.getShader());
        assertEquals(size, asked[0]);
        // An empty size again gives no shader.
        span.offset.setValue(new h2.e_2(0L));
        span.updateDrawState(paint);
        assertNull(paint.getShader());
    }

    @Test
    public void strokeSpanSwitchesBetweenFillAndStroke() {
        TextPaint paint = new TextPaint();
        DashPathEffect dash = new DashPathEffect(new float[] {4f, 2f}, 0f);
        new StrokeSpan(new k2.h(5f, 3f, 1, 2, new i2.j_2(dash), 0)).updateDrawState(paint);
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertEquals(5f, paint.getStrokeWidth(), 0f);
        assertEquals(Paint.Cap.ROUND, paint.getStrokeCap());
        assertEquals(Paint.Join.BEVEL, paint.getStrokeJoin());
        assertSame(dash, paint.getPathEffect());
        // Unknown cap and join codes fall back to butt and miter; no wrapper clears the effect.
        new StrokeSpan(new k2.h(2f, 0f, 7, 9, null, 0)).updateDrawState(paint);
        assertEquals(Paint.Cap.BUTT, paint.getStrokeCap());
        assertEquals(Paint.Join.MITER, paint.getStrokeJoin());
        assertNull(paint.getPathEffect());
        // Drawing again on the same paint shows the span sets the style back to fill, instead of
        // leaving the earlier stroke.
        new StrokeSpan(k2.g_2.a).updateDrawState(paint);
        assertEquals(Paint.Style.FILL, paint.getStyle());
        // A null paint must not throw.
        new StrokeSpan(k2.g_2.a).updateDrawState(null);
    }
}
