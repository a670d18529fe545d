/*
 * A text span that, on each draw, sets the paint's alpha through t3.i_2.b and installs the shader
 * produced from the span's shader state.
 */
package app.text.style;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import h2.e_2;

import i2.p_2;

import p1.b0_2;
import p1.f1_2;

import t3.i_2;

import app.background.e1_2;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final p_2 fill;
    public final float alpha;
    public final f1_2 offset;
    public final b0_2 shader;

    public ShaderSpan(p_2 brush, float alpha) {
        this.fill = brush;
        this.alpha = alpha;
        this.offset = p1.b_2.r(new e_2(9205357640488583168L));
        // The shader state is built by p1.b_2.l from an e1_2 that receives this span, so its
        // factory can read fill, alpha and offset.
        this.shader = p1.b_2.l(new e1_2(1, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        i_2.b(textPaint, this.alpha);
        // The value is read and cast to Shader on every draw call, not stored once.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
