package app.animation;

/**
 * Stand-in: Compose's ArcSpline.Arc: one x/y pair moving from (x1, y1) to (x2, y2) between two
 * times, along a quarter ellipse (mode 1: starting vertically, 2: starting horizontally) or a line.
 */
public final class Segment {
    public final int mode;
    public final float time1;
    public final float time2;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public Segment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.time1 = time1;
        this.time2 = time2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
