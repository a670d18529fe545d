/*
 * A text span that applies a draw style to a TextPaint. The style g_2.a, or any style equal to it,
 * selects FILL. An h style selects STROKE with width, miter, join, cap and path effect taken from
 * its fields. Any other style leaves the paint unchanged, and a null paint returns at once.
 */
package app.text.style;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import i2.j_2;

import k2.e_2;
import k2.g_2;
import k2.h;
import kotlin.jvm.internal.Intrinsics;


public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    public final e_2 style;

    public StrokeSpan(e_2 drawStyle) {
        this.style = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Paint.Join join;
        Paint.Cap cap;
        if (textPaint == null) {
            return;
        }
        g_2 fillStyle = g_2.a;
        e_2 drawStyle = this.style;
        // areEqual compares with equals, so an equal instance, not only g_2.a itself, selects
        // FILL.
        if (Intrinsics.areEqual(drawStyle, fillStyle)) {
            textPaint.setStyle(Paint.Style.FILL);
        } else if (drawStyle instanceof h) {
            textPaint.setStyle(Paint.Style.STROKE);
            h strokeStyle = (h) drawStyle;
            // Width comes from field a and the miter limit from b_3.
            textPaint.setStrokeWidth(strokeStyle.a);
            textPaint.setStrokeMiter(strokeStyle.b_3);
            // The join code is read from field d: 0 is MITER, 1 ROUND, 2 BEVEL, and any other
            // value, such as 7, falls back to MITER.
            int joinCode = strokeStyle.d;
            if (joinCode == 0) {
                join = Paint.Join.MITER;
            } else if (joinCode == 1) {
                join = Paint.Join.ROUND;
            } else {
                join = joinCode == 2 ? Paint.Join.BEVEL : Paint.Join.MITER;
            }
            textPaint.setStrokeJoin(join);
            // The cap code is read from field c, not d: 0 is BUTT, 1 ROUND, 2 SQUARE, and any
            // other value falls back to BUTT.
            int capCode = strokeStyle.c;
            if (capCode == 0) {
                cap = Paint.Cap.BUTT;
            } else if (capCode == 1) {
                cap = Paint.Cap.ROUND;
            } else if (capCode == 2) {
                cap = Paint.Cap.SQUARE;
            } else {
                cap = Paint.Cap.BUTT;
            }
            textPaint.setStrokeCap(cap);
            j_2 pathEffectWrapper = strokeStyle.e;
            // A null wrapper sets the path effect to null, so a reused paint does not keep an
            // effect from an earlier style.
            textPaint.setPathEffect(pathEffectWrapper != null ? pathEffectWrapper.a : null);
        }
    }
}
