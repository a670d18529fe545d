package k2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Stand-in: Compose's DrawScope, drawing on an android.graphics.Canvas of a given size. Offsets and
 * sizes are two floats packed in a long (x or width in the high half), colours ARGB in a long.
 */
public class d_2 {
    public final Canvas canvas;
    public final float width;
    public final float height;

    public d_2(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** size. */
    public long c() {
        return pack(width, height);
    }

    /** drawContext. */
    public d_2 C() {
        return this;
    }

    /** drawContext.canvas. */
    public Canvas r() {
        return canvas;
    }

    /**
     * Only a Stroke's width, miter and path effect reach the Paint; its cap and join are dropped,
     * while Compose applies both.
     */
    private static Paint paint(long color, Object style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) color);
        if (style instanceof h) {
            h stroke = (h) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.a);
            paint.setStrokeMiter(stroke.b_3);
            if (stroke.e != null) {
                paint.setPathEffect(stroke.e.a);
            }
        }
        return paint;
    }

    /** drawLine$default. */
    public static void o0(d_2 scope, long color, long start, long end, float strokeWidth, i2.j_2 pathEffect, int mask) {
        // The mask is ignored, so every argument is used as passed instead of taking Compose's
        // defaults.
        Paint paint = paint(color, null);
        paint.setStrokeWidth(strokeWidth);
        if (pathEffect != null) {
            paint.setPathEffect(pathEffect.a);
        }
        scope.canvas.drawLine(x(start), y(start), x(end), y(end), paint);
    }

    /** drawPath$default: filled, or stroked with a Stroke style. */
    public static void m(d_2 scope, i2.i_2 path, long color, Object style, int mask) {
        scope.canvas.drawPath(path.path, paint(color, style));
    }

    /** drawCircle$default. */
    public static void k(d_2 scope, long color, float radius, long center, Object style, int mask) {
        // The mask is ignored here: Compose's drawCircle$default takes a defaulted radius and
        // center from the size, but this uses them as passed.
        scope.canvas.drawCircle(x(center), y(center), radius, paint(color, style));
    }

    /** drawRect$default. */
    public static void N(d_2 scope, long color, long topLeft, long size, int mask) {
        scope.canvas.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), paint(color, null));
    }

    /** drawRoundRect. */
    public void u(long color, long topLeft, long size, long cornerRadius, e_2 style) {
        RectF rect = new RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size));
        canvas.drawRoundRect(rect, x(cornerRadius), y(cornerRadius), paint(color, style));
    }
}
