package c1;

import java.util.ArrayList;

/**
 * Stand-in: Compose's MutableIntervalList of a lazy list: a(size, interval) adds an interval of
 * that many items; the list's items are the intervals' items in order.
 */
public final class IntervalList {
    public final ArrayList<Integer> sizes = new ArrayList<>();
    public final ArrayList<a3.i2_2> intervals = new ArrayList<>();

    public void a(int size, a3.i2_2 interval) {
        // Negative sizes are dropped here; Compose throws.
        if (size > 0) {
            sizes.add(size);
            intervals.add(interval);
        }
    }
}
