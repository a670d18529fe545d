package graphics;

import android.graphics.RectF;

/** Stand-in: Compose's RectHelper (toAndroidRectF) under the tree's name. */
public final class ColorFactory {
    /**
     * Same behaviour as Compose's toAndroidRectF; no comment needed beyond the class note.
     */
    public static RectF toRectF(geometry.Bounds bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
