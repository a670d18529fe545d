package t3;

import android.text.TextPaint;

/** Stand-in: Compose text's AndroidTextPaint.setAlpha(Float) extension. */
public final class i_2 {
    /** Sets the paint's alpha from a 0..1 fraction; NaN leaves it unchanged. */
    public static void b(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }
}
