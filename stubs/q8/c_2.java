package q8;

/** Stand-in: kotlin's IntIterator over a progression, under its obfuscated name. */
public final class c_2 extends kotlin.collections.IntIterator {
    private final int last;
    private final int step;
    private int next;
    private boolean hasNext;

    c_2(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (step > 0 ? value > last - step : value < last - step) {
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
